/*
 * Converts a CartEndUserToUpdate into a basket update. Each product's uuid, quantity and purchase
 * type become a BasketProductToUpdate, which is sent to submitFeedback with the coupon code and
 * unique hash.
 */
package app.mapping

import cart.BasketProductToUpdate
import cart.CartEndUserToUpdate
import app.catalog.repository2.CatalogRepository

/**
 * Runs [syncOrderStatus] first, then updates the basket with the given products.
 */
class BasketRequestMapper(
    val basketRepository: CatalogRepository,
    val syncOrderStatus: android.support.v4.media.b_2
) : android.support.v4.media.b_2() {

    override fun m0(input: Any?): er.b_2 {
        // Input of any other type throws ClassCastException.
        val products = (input as CartEndUserToUpdate).products.map { BasketProductToUpdate(it.uuid, it.quantity, it.purchaseType) }
        return syncOrderStatus.m0(Unit).f(
            basketRepository.submitFeedback(products, input.couponCode, input.uniqueHash)
        )
    }
}
