package ih

/**
 * State of the aggregated sales history screen; it starts with a default instance.
 */
class AggregatedSalesHistoryState
