/*
 * n gives the entry's index in o by equality, or -1 when absent.
 */
package app.chart.bar

class EntryIndexFormatter : b8.b_2 {
    constructor(values: List<b8.c_2>) : super(values)
    override fun n(e: b8.i_2?): Int {
        return o.indexOf(e as b8.c_2?)
    }
}
