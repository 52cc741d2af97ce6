// Stand-in: Coil's internal Dimension.toPx(scale) (coil.util) under the name the code uses: the
// pixel count of a dimension, or for an undefined one the extreme that the scale lets win.
package l5

import coil.size.Dimension
import coil.size.Scale

object g_2 {
    /** A Pixels dimension gives its px; Undefined gives Int.MIN_VALUE for FILL, Int.MAX_VALUE for FIT. */
    @JvmStatic
    fun e(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
