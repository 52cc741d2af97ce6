package app.cart

import android.support.v4.media.b_2
import app.basket.BasketRepository

/**
 * Has the server refresh the cart and publishes the cart it answers with, so prices, warnings and
 * the coupon shown follow the server. The input is ignored.
 */
class RefreshCartUseCase(private val basketRepository: BasketRepository) : b_2() {

    override fun m0(input: Any?): er.b_2 = er.b_2.from(basketRepository.refreshCart())
}
