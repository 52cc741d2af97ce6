package app.util.tuples

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {
    /**
     * Prints only the values in order, e.g. "(1, a, true, null)".
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
