/*
 * Whole remote cart made of its product list, its prices and its status info.
 */
package cart

data class RemoteBasket(
    val products: List<RemoteProduct>,
    val prices: RemotePrices,
    val info: RemoteInfo
)
