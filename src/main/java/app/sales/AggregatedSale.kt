/*
 * Sales totals for one period, with its dates, month, week and exceeded products. Every field
 * defaults to zero or empty.
 */
package app.sales

data class AggregatedSale (
    val percentTotal: Double = 0.0,
    val totalSales: Double = 0.0,
    val applicableTotalSales: Double = 0.0,
    val startDate: String = "",
    val endDate: String = "",
    val month: String = "",
    val week: Int = 0,
    val exceededProducts: List<AggregatedSaleProduct> = emptyList()
)
