// Stand-in: Kotlin's kotlin.math roundToInt (MathKt) under the name the code uses.
package qp

import kotlin.math.roundToInt

object RoundingUtils {
    /** kotlin.math.roundToInt: rounds half up; NaN fails. */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
