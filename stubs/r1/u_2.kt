// Stand-in: Compose's SemanticsProperties (androidx.compose.ui.semantics) under the name the code
// uses, with the keys the code reads: g_4 CollectionInfo, f_4 SelectableGroup, h_3
// CollectionItemInfo, w Selected.
package r1

import androidx.compose.ui.semantics.SemanticsProperties

object u_2 {
    @JvmField
    val g_4 = SemanticsProperties.CollectionInfo

    @JvmField
    val f_4 = SemanticsProperties.SelectableGroup

    @JvmField
    val h_3 = SemanticsProperties.CollectionItemInfo

    @JvmField
    val w = SemanticsProperties.Selected
}
