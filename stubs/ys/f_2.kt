// Stand-in: Kotlin's IntRange (kotlin.ranges.IntRange) under the name the code uses; h is first and
// j last (both inclusive).
package ys

class f_2(first: Int, last: Int) : ClosedRange<Int> by IntRange(first, last) {
    val range: IntRange = IntRange(first, last)

    /** IntRange.first. */
    fun h(): Int = range.first

    /** IntRange.last. */
    fun j(): Int = range.last

    override fun toString(): String = range.toString()
}
