package ih

/**
 * One-shot events of the incentives list.
 */
sealed class IncentivesEvent {
    /** Loading the incentives or the campaigns failed with [error]. */
    data class FetchIncentivesError(val error: Throwable) : IncentivesEvent()
}
