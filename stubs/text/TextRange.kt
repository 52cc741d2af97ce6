// Stand-in: Compose text's TextRange packed form (start in the upper 32 bits, end in the lower), under
// the name the code reads it by.
package text

object TextRange {
    /** The range as one Long. */
    fun pack(range: androidx.compose.ui.text.TextRange): Long =
        (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

    /** The end of a packed range. */
    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
