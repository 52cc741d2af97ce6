package ih

/**
 * One-shot events of the aggregated sales screen.
 */
sealed class AggregatedSalesEvent
