// Stand-in: Compose's ColorSpaces (androidx.compose.ui.graphics.colorspace) under the name the code
// uses; d is Srgb.
package y0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    /** ColorSpaces.Srgb. */
    @JvmField
    val d: ColorSpace = ColorSpaces.Srgb
}
