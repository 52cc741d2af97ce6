/*
 * Weekly percentage and applicable total, both defaulting to 0.0.
 */
package app.sales

data class AggregatedSaleByWeek (
    val percentTotal: Double = 0.0,
    val applicableTotal: Double = 0.0
)
