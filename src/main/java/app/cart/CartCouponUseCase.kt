package app.cart

import app.basket.BasketRepository
import app.contract.Mapper
import app.optional.Option
import er.l_2

/**
 * Emits the coupon code of the cart, none when it has no coupon, each time the server answers with
 * the cart. The input is ignored.
 */
class CartCouponUseCase(private val basketRepository: BasketRepository) : Mapper<Unit, Option<String>>() {

    override fun map(input: Unit): l_2<Option<String>> =
        l_2.from(basketRepository.getState().map { it.couponCode })
}
