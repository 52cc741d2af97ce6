package app.basket

/**
 * Applies the product values of the pair to the cart with the paired uuid.
 */
class CartPairProcessor(val owner: BasketRepository) :
    (Pair<String, List<List<Any>>>) -> Any {

    /**
     * data.first equals basketUuid, so products are fetched for the cart just updated.
     */
    override fun invoke(data: Pair<String, List<List<Any>>>): Any {
        val (basketUuid, updateQuantity) = data
        return owner.applyBasketDiff(basketUuid, updateQuantity)
            .l { owner.getProducts(data.first) }
            .t()
    }
}
