/*
 * Names a product to modify by its uuid alone, with no other fields.
 */
package cart

data class ProductToModify(val uuid: String)
