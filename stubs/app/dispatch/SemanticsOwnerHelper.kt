// Stand-in: a Compose UI runnable body working on a view's semantics tree, under the name the code
// calls it by: process() measures and lays out what is pending, then hands the tree's root node to
// the callback given.
package app.dispatch

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

class SemanticsOwnerHelper(
    private val root: ViewRootForTest,
    private val onTree: (SemanticsNode) -> Unit,
) {
    companion object {
        @JvmStatic
        fun process(helper: SemanticsOwnerHelper) {
            helper.root.measureAndLayoutForTest()
            helper.onTree(helper.root.semanticsOwner.unmergedRootSemanticsNode)
        }
    }
}
