// Stand-in: a Compose UI runnable body working on a view's semantics tree, under the name the code
// calls it by: process() measures and lays out what is pending, then hands the tree's root node to
// the callback given.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

class SemanticsOwnerHelper(
    private val root: ViewRootForTest,
    private val onTree: (SemanticsNode) -> Unit,
) {
    companion object {
        @JvmStatic
        fun process(helper: SemanticsOwnerHelper) {
            (helper.root as Owner).measureAndLayout(true)
            helper.onTree(helper.root.semanticsOwner.unmergedRootSemanticsNode)
        }
    }
}
