/*
 * Holds five values and is Serializable; toString prints only the values, e.g. "(1, a, true, null,
 * 2)".
 */
package app.util.tuples

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
    @JvmField val fifth: E
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
