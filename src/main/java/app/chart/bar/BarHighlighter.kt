/*
 * Returns what e gives for g's b value at this point, then passes g's result to i8.b_2.c.
 */
package app.chart.bar

class BarHighlighter(chart: e8.a_2?) : d8.a_2(chart) {
    override fun a(x: Float, y: Float): d8.c_2? {
        val pos = g(x, y)
        val high = e(pos.b.toFloat(), x, y)
        i8.b_2.c(pos)
        return high
    }
}
