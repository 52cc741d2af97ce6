/*
 * One stateless object serves as a function from a string-keyed entry to text, so it can be passed
 * directly as a transform, such as to joinToString.
 */
package com.jalridor.format

/** Formats a map entry as "key=value", printing array contents instead of array identities. */
object MapEntryFormatter : (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Any>): CharSequence {
        val (k,v) = entry
        // Each primitive array type needs its own branch because Array<*> matches only object
        // arrays; an IntArray of 1 and 2 gives "k=[1, 2]".
        return "$k=${when(v) {
            is Array<*> -> v.contentToString()
            is CharArray -> v.contentToString()
            is ByteArray -> v.contentToString()
            is ShortArray -> v.contentToString()
            is IntArray -> v.contentToString()
            is FloatArray -> v.contentToString()
            is LongArray -> v.contentToString()
            is DoubleArray -> v.contentToString()
            is BooleanArray -> v.contentToString()
            else -> v.toString()
        }}"
    }

}
