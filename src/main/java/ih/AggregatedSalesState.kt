package ih

/**
 * State of the aggregated sales screen; it starts with a default instance.
 */
class AggregatedSalesState
