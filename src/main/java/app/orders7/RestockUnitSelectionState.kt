package app.orders7

/**
 * State of the unit selection step: whether it is loading, and the quantities offered in the
 * dropdown as display strings. It starts not loading and with no quantities.
 */
data class RestockUnitSelectionState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val units: List<String> = emptyList()
)
