package app.incentives.model

/**
 * Defaults give a not-loading state with no data; unlike its payload, not Serializable.
 */
data class WeeklyIncentivesDetailsUiModel(
    val weeklyIncentiveData: WeeklyIncentivesUiModel? = null,
    val loading: Boolean = false
)
