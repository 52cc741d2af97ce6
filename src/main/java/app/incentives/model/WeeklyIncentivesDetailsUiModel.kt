package app.incentives.model

/**
 * Defaults give a not-loading state with no data; unlike its payload, not Serializable.
 */
data class WeeklyIncentivesDetailsUiModel(
    val weeklyIncentiveData: WeeklyIncentivesUiModel? = null,
    val loading: Boolean = false
) {
    companion object {
        /**
         * copy() for Java callers: bit 0 of mask keeps model's weeklyIncentiveData and bit 1 its
         * loading flag instead of the values passed.
         */
        @JvmStatic
        fun copy(
            model: WeeklyIncentivesDetailsUiModel,
            weeklyIncentiveData: WeeklyIncentivesUiModel?,
            loading: Boolean,
            mask: Int
        ): WeeklyIncentivesDetailsUiModel = WeeklyIncentivesDetailsUiModel(
            if (mask and 1 != 0) model.weeklyIncentiveData else weeklyIncentiveData,
            if (mask and 2 != 0) model.loading else loading
        )
    }
}
