/*
 * Implements a one-argument function, so an instance can be passed wherever an (f_2) -> Unit
 * lambda is expected. invoke reads only the four constructor values and the scope it receives.
 */
package drawing

import android.graphics.DashPathEffect
import x0.h_2
import z0.f_2

/** Draws a dashed rounded-rectangle outline, inset by the stroke width, behind the content. */
class DashedBehindDrawer(
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val color: Long,
    private val dashLength: Float
) : (f_2) -> Unit {
    /**
     * Left and top are Z(strokeWidth), and right and bottom subtract that same amount from two
     * values read from d(). For example, if Z gives 4 and those values are 100 and 60, the edges
     * are 4, 4, 96 and 56.
     */
    override fun invoke(objDrawScope: f_2) {
        objDrawScope.c0().c().t(
            objDrawScope.Z(strokeWidth),
            objDrawScope.Z(strokeWidth),
            w0.f_2.e(objDrawScope.d()) - objDrawScope.Z(strokeWidth),
            w0.f_2.c(objDrawScope.d()) - objDrawScope.Z(strokeWidth),
            objDrawScope.Z(cornerRadius),
            objDrawScope.Z(cornerRadius),
            x0.e().also {
                it.u(objDrawScope.Z(strokeWidth))
                it.s(color)
                it.x(1)
                // Equal on and off intervals of Z(dashLength), starting at phase 0, produce evenly
                // spaced dashes and gaps.
                it.q(h_2(DashPathEffect(
                    floatArrayOf(
                        objDrawScope.Z(dashLength),
                        objDrawScope.Z(dashLength)
                    ),
                    0F
                )))
            }
        )
    }
}
