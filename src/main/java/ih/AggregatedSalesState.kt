package ih

import app.sales.AggregatedSaleProduct

/**
 * State of the aggregated sales screen; it starts with a default instance. The texts are already
 * formatted for the views; products are the ones whose sales went over the period's limit.
 */
data class AggregatedSalesState(
    val isLoading: Boolean = false,
    val period: String = "",
    val totalSales: String = "",
    val products: List<AggregatedSaleProduct> = emptyList(),
)
