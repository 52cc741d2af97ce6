package app.checkout2

data class OrderConfirmationUiModel(
    val isLoading: Boolean,
    val orderConfirmation: OrderConfirmation,
    val earnings: RewardState.Commission?,
    val hero: RewardState.Hero?
) {
    /**
     * Starts not loading, with neither commission nor hero reward set.
     */
    constructor(orderConfirmation: OrderConfirmation) : this(
        isLoading = false,
        orderConfirmation = orderConfirmation,
        earnings = null,
        hero = null
    )

    companion object {
        /**
         * A copy of [model] for Java callers; the order confirmation is always kept. Bit i of
         * [mask] (bit 0 for isLoading, bit 2 for earnings, bit 3 for hero, in the order of the
         * properties) keeps the model's own value in place of the one passed.
         */
        @JvmStatic
        fun copy(
            model: OrderConfirmationUiModel, isLoading: Boolean, earnings: RewardState.Commission?,
            hero: RewardState.Hero?, mask: Int
        ): OrderConfirmationUiModel {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return OrderConfirmationUiModel(
                if (keeps(0)) model.isLoading else isLoading,
                model.orderConfirmation,
                if (keeps(2)) model.earnings else earnings,
                if (keeps(3)) model.hero else hero
            )
        }
    }
}
