package cart

/**
 * Names the basket product a use case acts on, by its uuid: the same value as [ProductToModify],
 * which the basket's handlers send.
 */
typealias BasketProductRequest = ProductToModify
