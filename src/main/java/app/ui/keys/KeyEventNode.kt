/*
 * Chains key handlers along the modifier tree: each node, when attached, reads its nearest
 * ancestor node and focus modifier and registers itself with that focus modifier.
 */
package app.ui.keys

import android.view.KeyEvent
import app.focus.FocusModifier
import app.focus.parentFocusModifierLocal
import app.layout.LayoutCoordinates
import app.layout.OnPlacedModifier
import app.modifier.local.ModifierLocalConsumer
import app.modifier.local.ModifierLocalProvider
import app.modifier.local.ModifierLocalReadScope
import app.modifier.local.ProvidableModifierLocal
import app.node.LayoutNode
import app.node.LayoutNodeWrapper

class KeyEventNode(
        val onKeyEvent: ((ComposeKeyEvent) -> Boolean)?,
        val onPreKeyEvent: ((ComposeKeyEvent) -> Boolean)?
): ModifierLocalConsumer, ModifierLocalProvider<KeyEventNode?>, OnPlacedModifier {

    override val key: ProvidableModifierLocal<KeyEventNode?>
        get() = keyEventNodeKey
    override val value: KeyEventNode
        get() = this

    var parentNode: KeyEventNode? = null
    var focusedScope: FocusModifier? = null
    var layoutCoordinates: LayoutNode? = null

    /**
     * Leaves the previous focus modifier's children first, so reattaching doesn't leave it
     * registered twice.
     */
    override fun onAttach(scope: ModifierLocalReadScope) {
        focusedScope?.keyInputChildren?.remove(this)
        focusedScope = scope.read(parentFocusModifierLocal)
        focusedScope?.keyInputChildren?.add(this)

        parentNode = scope.read(keyEventNodeKey)
    }

    /**
     * The cast throws ClassCastException for coordinates that aren't a LayoutNodeWrapper.
     */
    override fun onPlaced(coordinates: LayoutCoordinates) {
        layoutCoordinates = (coordinates as LayoutNodeWrapper).layoutNode
    }

    /**
     * Bubbles upward: this handler, then each ancestor, stopping at the first that returns true.
     */
    fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        if (onKeyEvent?.invoke(ComposeKeyEvent(keyEvent)) == true) return true

        return parentNode?.dispatchKeyEvent(keyEvent) ?: false
    }

    /**
     * Runs the opposite way: the outermost ancestor's pre-handler first, this node's last.
     */
    fun dispatchPreKeyEvent(keyEvent: KeyEvent): Boolean {
        if (parentNode?.dispatchPreKeyEvent(keyEvent) == true) return true

        return onPreKeyEvent?.invoke(ComposeKeyEvent(keyEvent)) ?: false
    }
}
