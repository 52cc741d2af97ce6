package app.util.tuples

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D
) : Serializable {
    /**
     * Prints only the values in order, e.g. "(1, a, true, null)".
     */
    // Java callers read the values both as fields and through getters.
    fun getFirst(): A = first
    fun getSecond(): B = second
    fun getThird(): C = third
    fun getFourth(): D = fourth

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
