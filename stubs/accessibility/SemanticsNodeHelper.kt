// Stand-in: Compose UI's accessibility helpers (List<ScrollObservationScope>.findById and
// SemanticsNode.isTextField), under the names the code calls them by.
package accessibility

import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode

object SemanticsNodeHelper {
    /** The scroll scope of the node [semanticsNodeId], or null. */
    fun findChildNode(scopes: List<t1_2>, semanticsNodeId: Int): t1_2? =
        scopes.firstOrNull { it.semanticsNodeId == semanticsNodeId }

    /** Whether the node is a text field: it takes text set on it. */
    fun isEditable(node: SemanticsNode): Boolean = node.config.contains(SemanticsActions.SetText)
}
