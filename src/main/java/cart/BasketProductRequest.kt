package cart

/**
 * Names the basket product a use case acts on, by its uuid.
 */
data class BasketProductRequest(val uuid: String)
