package app.util.tuples

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {
    /**
     * Prints only the values in order, e.g. "(1, a, true, null, 2)".
     */
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
