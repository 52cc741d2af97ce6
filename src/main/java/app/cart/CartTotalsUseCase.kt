package app.cart

import app.basket.BasketRepository
import app.contract.Mapper
import cart.RemotePrices
import er.l_2

/**
 * Emits the cart's totals each time the server answers with the cart; the last totals come at
 * once. The input is ignored.
 */
class CartTotalsUseCase(private val basketRepository: BasketRepository) : Mapper<Unit, RemotePrices>() {

    override fun map(input: Unit): l_2<RemotePrices> = l_2.from(basketRepository.observeCart())
}
