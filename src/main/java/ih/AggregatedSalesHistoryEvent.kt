package ih

/**
 * One-shot events of the aggregated sales history screen.
 */
sealed class AggregatedSalesHistoryEvent
