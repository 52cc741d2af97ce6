package ih

/**
 * State of the incentive detail screen: the incentive it shows.
 */
data class IncentiveDetailState(val incentiveItem: IncentiveItem)
