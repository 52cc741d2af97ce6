/*
 * Stores an s_2 spec, an l0_2 value and a Long, and implements g_2 by converting the inner spec
 * with the same converter and wrapping the result, together with the other two values, in s1_2.
 */
package animation

import animation.g_2
import animation.i1_2
import animation.l0_2
import animation.l1_2
import animation.l_2
import animation.s1_2
import animation.s_2

class DelayedAnimationSpec<T>(
    val spec: s_2<T>,
    val startOffsetType: l0_2,
    val delayMillis: Long,
) : g_2<T> {
    override fun <V : l_2> a(converter: i1_2<T, V>): l1_2<V> {
        return s1_2(spec.a(converter), startOffsetType, delayMillis)
    }

    /**
     * Equality and hashCode both use all three properties, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is DelayedAnimationSpec<*> &&
            other.spec == spec &&
            other.startOffsetType == startOffsetType &&
            other.delayMillis == delayMillis

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + startOffsetType.hashCode()
        result = 31 * result + delayMillis.hashCode()
        return result
    }
}
