package app.cart

import app.basket.BasketRepository
import app.contract.Mapper
import app.optional.Some
import er.l_2

/**
 * Tells whether the cart carries a coupon. The cart is loaded first, so the answer is the
 * server's, and again after every later change of the cart.
 */
class CartCouponUseCase(private val basketRepository: BasketRepository) : Mapper<Unit, Boolean>() {

    override fun map(input: Unit): l_2<Boolean> =
        l_2.from(
            basketRepository.getOrCreateCartUuid()
                .flatMapCompletable { uuid -> basketRepository.addToCart(uuid) }
                .andThen(basketRepository.getState())
                .map { state -> state.couponCode is Some }
        )
}
