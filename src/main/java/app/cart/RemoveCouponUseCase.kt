package app.cart

import android.support.v4.media.b_2
import app.basket.BasketRepository

/**
 * Drops the coupon of the order being edited, so its products can be changed. The input is
 * ignored.
 */
class RemoveCouponUseCase(private val basketRepository: BasketRepository) : b_2() {

    override fun m0(input: Any?): er.b_2 = er.b_2.from(basketRepository.removeCoupon())
}
