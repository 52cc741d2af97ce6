// Stand-in: Compose UI's accessibility delegate of an AndroidComposeView (the state and helpers its
// semantics-change check uses), under the name the code uses. The real delegate keeps these members
// private, so this class holds the same state and sends the same events through the view.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.node.Owner
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.CopyOnWriteArraySet

class q_2(root: ViewRootForTest) {

    /** The view whose semantics tree is watched. */
    @JvmField val a = Host(root)

    /** Snapshot of the root node taken by the last check. */
    @JvmField var r: f_2 = f_2(a.semanticsOwner.unmergedRootSemanticsNode, emptyMap())

    /** True while a check is scheduled and not yet run. */
    @JvmField var s = false

    /** Scroll scopes of the nodes that carry a scroll-axis range. */
    @JvmField val u: MutableList<t1_2> = ArrayList()

    /** Snapshots of the nodes taken by the last check, by node id. */
    @JvmField val q: MutableMap<Int, f_2> = HashMap()

    /** Ids of the nodes whose pane title was announced. Iterating reads a copy, so ids can be removed meanwhile. */
    @JvmField val p: MutableSet<Int> = CopyOnWriteArraySet()

    /** A text traversal waiting to be announced once its node's selection event went out: node id and event. */
    @JvmField var pendingTextTraversed: Pair<Int, AccessibilityEvent>? = null

    /** The current nodes of the tree, unmerged, by id. */
    fun g(): Map<Int, Entry> {
        val nodes = LinkedHashMap<Int, Entry>()
        for (node in a.semanticsOwner.getAllSemanticsNodes(false)) {
            nodes[node.id] = Entry(node)
        }
        return nodes
    }

    /** The virtual view id of a node: the root node is the host view itself. */
    fun p(semanticsNodeId: Int): Int =
        if (semanticsNodeId == a.semanticsOwner.unmergedRootSemanticsNode.id) View.NO_ID else semanticsNodeId

    /** An event of [eventType] from the virtual view [virtualViewId]. */
    fun c(virtualViewId: Int, eventType: Int): AccessibilityEvent {
        val view = a.view
        val event = AccessibilityEvent.obtain(eventType)
        event.isEnabled = true
        event.className = "android.view.View"
        event.packageName = view.context.packageName
        event.setSource(view, virtualViewId)
        return event
    }

    /** A selection change of a text field. */
    fun d(virtualViewId: Int, fromIndex: Int?, toIndex: Int?, itemCount: Int?, text: CharSequence?): AccessibilityEvent {
        val event = c(virtualViewId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED)
        fromIndex?.let { event.fromIndex = it }
        toIndex?.let { event.toIndex = it }
        itemCount?.let { event.itemCount = it }
        text?.let { event.text.add(it) }
        return event
    }

    /** Sends [event] through the view's parent; false when accessibility is off or the view is detached. */
    fun q(event: AccessibilityEvent): Boolean {
        val view = a.view
        val manager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (manager == null || !manager.isEnabled) {
            return false
        }
        return view.parent?.requestSendAccessibilityEvent(view, event) ?: false
    }

    /** Sends an event of [eventType] for a virtual view, with its change type and description when given. */
    fun r(virtualViewId: Int, eventType: Int, contentChangeType: Int?, contentDescription: List<String>?): Boolean {
        if (virtualViewId == Int.MIN_VALUE) {
            return false
        }
        val event = c(virtualViewId, eventType)
        if (contentChangeType != null) {
            event.contentChangeTypes = contentChangeType
        }
        if (contentDescription != null) {
            event.contentDescription = contentDescription.joinToString(",")
        }
        return q(event)
    }

    /** Announces a pane of a node appearing, changing its title or disappearing ([contentChangeType]). */
    fun t(semanticsNodeId: Int, contentChangeType: Int, title: String?) {
        val event = c(p(semanticsNodeId), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.contentChangeTypes = contentChangeType
        if (title != null) {
            event.text.add(title)
        }
        q(event)
    }

    /** Sends the text traversal waiting for this node, if any. */
    fun u(semanticsNodeId: Int) {
        val pending = pendingTextTraversed ?: return
        if (pending.first != semanticsNodeId) {
            return
        }
        pendingTextTraversed = null
        q(pending.second)
    }

    /** The text of an editable node. */
    fun i(config: SemanticsConfiguration): AnnotatedString? = config.getOrNull(SemanticsProperties.EditableText)

    /** Cuts [text] to the length an event can carry, never between the two halves of a surrogate pair. */
    @Suppress("UNCHECKED_CAST")
    fun <T : CharSequence> z(text: T): T {
        if (text.isEmpty() || text.length <= PARCEL_SAFE_TEXT_LENGTH) {
            return text
        }
        var size = PARCEL_SAFE_TEXT_LENGTH
        if (Character.isHighSurrogate(text[size - 1]) && Character.isLowSurrogate(text[size])) {
            size--
        }
        return text.subSequence(0, size) as T
    }

    /** Tells accessibility services that the subtrees of [nodes] changed. */
    fun k(nodes: List<SemanticsNode>) {
        for (node in nodes) {
            r(p(node.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE, null)
        }
    }

    /** Sends a scroll event when a scope's ranges moved since the last one, then remembers the positions. */
    fun v(scope: t1_2) {
        if (!scope.allScopes.contains(scope)) {
            return
        }
        val horizontal = scope.F
        val vertical = scope.G
        val oldX = scope.oldXValue
        val oldY = scope.oldYValue
        val deltaX = if (horizontal != null && oldX != null) horizontal.value() - oldX else 0f
        val deltaY = if (vertical != null && oldY != null) vertical.value() - oldY else 0f
        if (deltaX != 0f || deltaY != 0f) {
            val virtualViewId = p(scope.semanticsNodeId)
            r(virtualViewId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, null)
            val event = c(virtualViewId, AccessibilityEvent.TYPE_VIEW_SCROLLED)
            if (horizontal != null) {
                event.scrollX = horizontal.value().toInt()
                event.maxScrollX = horizontal.maxValue().toInt()
            }
            if (vertical != null) {
                event.scrollY = vertical.value().toInt()
                event.maxScrollY = vertical.maxValue().toInt()
            }
            q(event)
        }
        if (horizontal != null) {
            scope.oldXValue = horizontal.value()
        }
        if (vertical != null) {
            scope.oldYValue = vertical.value()
        }
    }

    /**
     * Compares the children of [newNode] with its snapshot [oldNode]: a child added or gone makes a
     * subtree change of the node; else the check goes on into the children.
     */
    fun w(newNode: SemanticsNode, oldNode: f_2) {
        val current = g()
        val newChildren = LinkedHashSet<Int>()
        for (child in newNode.children) {
            if (current.containsKey(child.id)) {
                if (!oldNode.children.contains(child.id)) {
                    k(listOf(newNode))
                    return
                }
                newChildren.add(child.id)
            }
        }
        for (child in oldNode.children) {
            if (!newChildren.contains(child)) {
                k(listOf(newNode))
                return
            }
        }
        for (child in newNode.children) {
            val snapshot = q[child.id]
            if (current.containsKey(child.id) && snapshot != null) {
                w(child, snapshot)
            }
        }
    }

    /** The watched view, with the calls the check makes on it. */
    class Host(@JvmField val root: ViewRootForTest) {
        val view: View get() = root.view
        val semanticsOwner: SemanticsOwner get() = root.semanticsOwner

        /** Measures and lays out what is pending before the tree is read. */
        fun C(sendPointerUpdate: Boolean) {
            (root as Owner).measureAndLayout(sendPointerUpdate)
        }
    }

    /** One current node of the tree. */
    class Entry(@JvmField val a: SemanticsNode)

    /** A snapshot of a node: its own configuration and the ids of its children in the tree. */
    class f_2(semanticsNode: SemanticsNode, currentSemanticsNodes: Map<Int, Entry>) {
        @JvmField val a: SemanticsConfiguration = semanticsNode.unmergedConfig
        @JvmField val children: MutableSet<Int> = LinkedHashSet()

        init {
            for (child in semanticsNode.children) {
                if (currentSemanticsNodes.containsKey(child.id)) {
                    children.add(child.id)
                }
            }
        }
    }

    companion object {
        private const val PARCEL_SAFE_TEXT_LENGTH = 100000

        /** [r] without a content description ([mask] marks the arguments left out). */
        fun s(delegate: q_2, virtualViewId: Int, eventType: Int, contentChangeType: Int?, mask: Int): Boolean =
            delegate.r(virtualViewId, eventType, contentChangeType, null)
    }
}
