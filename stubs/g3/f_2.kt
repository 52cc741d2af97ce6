// Stand-in: AndroidX core's AccessibilityNodeInfoCompat under the name the code uses: z is
// setCollectionItemInfo, and c_2.a is CollectionItemInfoCompat.obtain. Calls hand on to the wrapped
// real node info.
package g3

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class f_2(val info: AccessibilityNodeInfoCompat) {

    fun z(itemInfo: AccessibilityNodeInfoCompat.CollectionItemInfoCompat?) {
        info.setCollectionItemInfo(itemInfo)
    }

    object c_2 {
        fun a(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): AccessibilityNodeInfoCompat.CollectionItemInfoCompat =
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
    }
}
