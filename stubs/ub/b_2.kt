// Stand-in: a holder of static helpers under the name the code uses: Compose's Color functions
// (b, d, K, U0), the Font factory (g) and Insetter's consumeType (n).
package ub

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.Insets
import y1.a0_2
import y1.t_2

object b_2 {
    /** Color(red, green, blue, alpha, colorSpace), packed. */
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Color(argb) from a 0xAARRGGBB Long, packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.compositeOver: the first colour drawn over the second. */
    @JvmStatic
    fun K(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** Color.toArgb. */
    @JvmStatic
    fun U0(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * Font(resId, weight, style): a font read from a font resource. The last argument is the
     * defaults mask of the original call; the font's loading strategy is the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(resId: Int, weight: t_2, style: Int, defaultsMask: Int): a0_2 = a0_2(resId, weight, style)

    /**
     * Insetter's consumeType: in the builder, zeroes the sides of the given inset type that were
     * applied as padding or margin, leaving the other sides as the insets give them. A type
     * applied on no side, or with empty insets, is left as it is.
     */
    @JvmStatic
    fun n(builder: f3.m0_2.b_2, type: Int, windowInsets: f3.m0_2, applied: yp.c_2) {
        val all = applied.a or applied.b or applied.c or applied.d
        if (all and type != type) return
        val insets = windowInsets.getInsets(type)
        if (insets == Insets.NONE) return
        builder.builder.setInsets(
            type,
            Insets.of(
                if (applied.a and type != 0) 0 else insets.left,
                if (applied.b and type != 0) 0 else insets.top,
                if (applied.c and type != 0) 0 else insets.right,
                if (applied.d and type != 0) 0 else insets.bottom
            )
        )
    }
}
