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
}
