/*
 * One product entry in an end-user cart update: uuid, quantity and purchase type.
 */
package cart

data class CartEndUserProduct(val uuid: String, val quantity: Double, val purchaseType: String)
