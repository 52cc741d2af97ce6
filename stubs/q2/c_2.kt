// Stand-in: Compose runtime's SnapshotStateKt (mutableStateOf) under the name the code uses, with
// ui-util's packFloats kept here too.
package q2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object c_2 {
    /** mutableStateOf with the structural-equality policy. */
    @JvmStatic
    fun <T> v(value: T): MutableState<T> = mutableStateOf(value)

    /** Packs two floats into one Long, the first in the high 32 bits, as Offset and Size hold them. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val v1 = first.toRawBits().toLong()
        val v2 = second.toRawBits().toLong()
        return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
    }
}
