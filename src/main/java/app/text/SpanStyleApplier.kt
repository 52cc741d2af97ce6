/*
 * Sets a typeface span over a Spannable range, resolving the Typeface through the injected
 * resolver with t_2.O, r_2(0) and s_2(1) as null fallbacks.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import t1.q_2
import w1.b_2
import y1.k_2
import y1.r_2
import y1.s_2
import y1.t_2

class SpanStyleApplier(
    private val spannable: Spannable,
    private val typefaceResolver:
        (k_2?, t_2, r_2, s_2) -> Typeface
) : (q_2, Int, Int) -> Unit {
    override fun invoke(spanStyle: q_2, start: Int, end: Int) {
        val woff =
            typefaceResolver(
                spanStyle.f,
                spanStyle.c ?: t_2.O,
                r_2(spanStyle.d?.a ?: 0),
                s_2(spanStyle.e_3?.a ?: 1)
            )
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannable.setSpan(b_2(woff), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
