/*
 * Holds an insertion-ordered set built by passing six a0_2 values through b_2.l, with any
 * duplicates merged.
 */
package app.tracking

import fu.b_2
import pt.a0_2
import util.Preconditions

object ExcludedTypes {

    @JvmField
    val types: LinkedHashSet<b_2> = Preconditions.iterableOf(a0_2.a, a0_2.h, a0_2.i, a0_2.c, a0_2.d, a0_2.f)
        .mapTo(LinkedHashSet()) { b_2.l(it) }

    init {
        b_2.l(a0_2.g)
    }
}
