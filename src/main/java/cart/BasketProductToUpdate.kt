/*
 * Update request that pairs a product uuid with a new quantity and purchase type.
 */
package cart

data class BasketProductToUpdate(val uuid: String, val quantity: Double, val purchaseType: String)
