package app.basket

/**
 * Pairs the cart uuid with the provided product values.
 */
class ProductsFetcher(val owner: BasketRepository) :
    (List<List<Any>>) -> Any {
    /**
     * Despite the name, uuids holds product values, paired with the cart uuid.
     */
    override fun invoke(uuids: List<List<Any>>): Any =
        owner.cartUuid
            .n(PairBuilder(uuids))
            .u()
}
