package uimodel

/**
 * Every field has a default, so FeedUiModel() is an empty, idle, error-free state.
 */
data class FeedUiModel(
        val feedItems: List<FeedListItem> = emptyList(),

        val loading: Boolean = false,

        val errorNetwork: Boolean = false,

        val hasRenderedBusinessCard: Boolean = false,

        val isHero: Boolean = false,

        val isShopOwner: Boolean = false
)
