/*
 * Row events: Add and Increase carry position and identifier, Decrease only the uuid,
 * OpenProductDetail the product id.
 */
package app.cart2

sealed class CartAction {

    data class Add(val uuid: String, val position: Int, val identifier: String) : CartAction()

    data class Increase(val uuid: String, val position: Int, val identifier: String) : CartAction()

    data class Decrease(val uuid: String) : CartAction()

    data class OpenProductDetail(val productId: String) : CartAction()
}
