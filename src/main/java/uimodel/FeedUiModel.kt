/*
 * Immutable feed screen state: the list rows plus loading, network-error, business-card, hero and
 * shop-owner flags, with every field defaulting to empty or false. The companion copy lets Java
 * callers build a changed state, using a bit mask to pick which fields stay as they are in an
 * existing model.
 */
package uimodel

data class FeedUiModel(
        val feedItems: List<FeedListItem> = emptyList(),

        val loading: Boolean = false,

        val errorNetwork: Boolean = false,

        val hasRenderedBusinessCard: Boolean = false,

        val isHero: Boolean = false,

        val isShopOwner: Boolean = false
) {
        /**
         * With mask 3, bits 0 and 1 are set, so feedItems and loading come from model and the
         * other four take the passed values. A null feedItems keeps model.feedItems whatever the
         * mask.
         */
        companion object {
                /**
                 * copy() for Java callers: each bit of mask, from bit 0 for feedItems to bit 5 for
                 * isShopOwner, keeps that field of model instead of the value passed.
                 */
                @JvmStatic
                fun copy(
                        model: FeedUiModel,
                        feedItems: List<FeedListItem>?,
                        loading: Boolean,
                        errorNetwork: Boolean,
                        hasRenderedBusinessCard: Boolean,
                        isHero: Boolean,
                        isShopOwner: Boolean,
                        mask: Int
                ): FeedUiModel = FeedUiModel(
                        if (mask and 1 != 0 || feedItems == null) model.feedItems else feedItems,
                        if (mask and 2 != 0) model.loading else loading,
                        if (mask and 4 != 0) model.errorNetwork else errorNetwork,
                        if (mask and 8 != 0) model.hasRenderedBusinessCard else hasRenderedBusinessCard,
                        if (mask and 16 != 0) model.isHero else isHero,
                        if (mask and 32 != 0) model.isShopOwner else isShopOwner
                )
        }
}
