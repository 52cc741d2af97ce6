package semantics

import g3.f_2
import r1.l_2
import r1.s_2
import r1.u_2
import w0.c_2
import kotlin.math.abs

/**
 * Helpers working on [s_2] nodes.
 */
object FocusUtils {
    /**
     * Sums the distances between the centers of consecutive [s_2]s and compares the two
     * components of that sum.
     *
     * @param nodes Ordered list of [s_2]s
     *
     * @return true for fewer than two nodes, else whether [c_2.d] of the summed distance is
     * smaller than its [c_2.c]
     */
    fun isEvenlySpaced(nodes: List<s_2>): Boolean {
        // Zero or one node leaves no gap to compare, so it counts as evenly spaced.
        if (nodes.size < 2) return true

        // Distance between the centers of each pair of neighbours, kept per component
        val distance = nodes.zipWithNext { current, next ->
            c_2(
                q2.c_2.packFloats(
                    abs(c_2.c(current.d().a()) - c_2.c(next.d().a())),
                    abs(c_2.d(current.d().a()) - c_2.d(next.d().a()))
                )
            )
        }

        if (distance.size == 1) {
            // With one pair its gap is already the total, e.g. c 10 and d 2 gives true.
            return distance.first().a.distanceIsEqual()
        }

        // Add the distances together
        val totalDistance = distance.reduce { acc, next ->
            c_2(c_2.g(acc.a, next.a))
        }.a
        return totalDistance.distanceIsEqual()
    }

    /**
     * @return true if the node's configuration has a value for [u_2.g_4] or [u_2.f_4].
     */
    fun s_2.isScrollable(): Boolean {
        val c = f()
        // Either key alone is enough for the node to count as scrollable.
        return l_2.a(c, u_2.g_4) != null ||
                l_2.a(f(), u_2.f_4) != null
    }

    /**
     * Writes item info to the [focusMetadataBuilder]: a zeroed entry when this node has
     * [u_2.h_3], and, when the parent has [u_2.f_4] and this node has [u_2.w], the index of
     * this node among the parent's children that have [u_2.w].
     */
    fun s_2.applyRangeInfo(
        focusMetadataBuilder: f_2
    ) {
        // This entry is written before the sibling loop, which may write another one afterwards.
        if (l_2.a(f(), u_2.h_3) != null) {
            focusMetadataBuilder.z(
                f_2.c_2.a(
                    0,
                    0,
                    0,
                    0,
                    f().r(u_2.w, AlwaysFalseProvider))
            )
        }
        // Without a parent there is no group to index, so only the entry above can be written.
        val parent = g() ?: return
        if (l_2.a(parent.f(), u_2.f_4) != null) {
            val scrollAxisRange = l_2.a(parent.f(), u_2.g_4)
            // Only children carrying u_2.w are counted, so indexes skip siblings without it.
            if (f().h(u_2.w)) {
                val scrollableGroupNodes = parent.e(false)
                    .filter { node -> node.f().h(u_2.w) }
                if (scrollableGroupNodes.any()) {
                    // The index goes into the third argument when isEvenlySpaced holds, else into the first
                    val isEvenlySpaced = isEvenlySpaced(scrollableGroupNodes)
                    // Each sibling whose f matches this node's f writes its own entry.
                    scrollableGroupNodes.forEachIndexed { index, sibling ->
                        if (sibling.f == f) {
                            // E.g. third of the matching children: (0, 1, 2, 1) when evenly
                            // spaced, (2, 1, 0, 1) otherwise.
                            focusMetadataBuilder.z(
                                f_2.c_2.a(
                                    if (isEvenlySpaced) 0 else index,
                                    1,
                                    if (isEvenlySpaced) index else 0,
                                    1,
                                    sibling.f().r(u_2.w, AlwaysFalseAction),
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * True when [c_2.d] of the packed value is smaller than its [c_2.c].
     */
    private fun Long.distanceIsEqual(): Boolean = c_2.d(this) < c_2.c(this)
}
