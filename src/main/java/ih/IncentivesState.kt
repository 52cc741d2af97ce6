package ih

/**
 * State of the incentives list. It starts empty and not loading; the view model copies it with
 * isLoading = true while the incentives and campaigns load, then with the mapped items.
 */
data class IncentivesState(
    val isLoading: Boolean = false,
    val incentiveItems: List<IncentiveItem> = emptyList(),
)
