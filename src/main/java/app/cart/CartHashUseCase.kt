package app.cart

import android.support.v4.media.b_2
import app.basket.BasketRepository
import er.q_2

/**
 * Gives the uuid of the current cart, the hash an order is created for; a new empty cart is
 * created when none is stored. The input is ignored.
 */
class CartHashUseCase(private val basketRepository: BasketRepository) : b_2() {

    override fun n0(input: Any?): q_2<String> = q_2.from(basketRepository.getOrCreateCartUuid())
}
