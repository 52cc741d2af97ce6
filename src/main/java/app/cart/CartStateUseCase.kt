package app.cart

import app.basket.BasketRepository
import app.contract.Mapper
import cart.RemoteInfo
import er.l_2

/**
 * Emits the cart's state: its status, coupon and warnings. The cart is loaded first, so the first
 * state is the server's; later changes of the cart follow.
 */
class CartStateUseCase(private val basketRepository: BasketRepository) : Mapper<Unit, RemoteInfo>() {

    override fun map(input: Unit): l_2<RemoteInfo> =
        l_2.from(
            basketRepository.getOrCreateCartUuid()
                .flatMapCompletable { uuid -> basketRepository.addToCart(uuid) }
                .andThen(basketRepository.getState())
        )
}
