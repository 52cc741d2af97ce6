package ih

/**
 * One-shot events of the incentive detail screen.
 */
sealed class IncentiveDetailEvent
