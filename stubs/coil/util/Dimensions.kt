// Stand-in: Coil's internal Dimension.toPx(scale) (coil.util, internal in coil-base 2.1.0), which the
// code imports; does the same work.
package coil.util

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

/** The pixel value, or for an undefined dimension the extreme the scale calls for. */
fun Dimension.toPx(scale: Scale): Int = pxOrElse {
    when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}
