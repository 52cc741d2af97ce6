/*
 * Shares one packed scrim value, computed once, and a transform that combines it with the a field
 * of each input.
 */
package ui.statusbar

import x0.r_2
import y0.d_2

object StatusBarColors {
    // Translucent black scrim
    @JvmField
    val SCRIM_COLOR: Long = ub.b_2.b(0.0f, 0.0f, 0.0f, 0.3f, d_2.d)

    @JvmField
    val LIGHT_CONTENT_TRANSFORM: (r_2) -> r_2 = { color -> r_2(ub.b_2.K(SCRIM_COLOR, color.a)) }
}
