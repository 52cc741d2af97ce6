package app.basket

import android.support.v4.media.b_2
import cart.BasketData
import er.q_2

/**
 * The cart the basket shows, known by its uuid; a new empty cart is created when none is stored.
 * The input is ignored.
 */
class BasketCartUseCase(private val basketRepository: BasketRepository) : b_2() {

    override fun n0(input: Any?): q_2<BasketData> =
        q_2.from(basketRepository.getOrCreateCartUuid().map { BasketData(it) })
}
