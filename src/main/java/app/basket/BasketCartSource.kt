package app.basket

import app.contract.Mapper
import cart.BasketData
import er.l_2

/**
 * The cart the basket shows, known by its uuid, as a stream of one value; a new empty cart is
 * created when none is stored.
 */
class BasketCartSource(private val basketRepository: BasketRepository) : Mapper<Unit, BasketData>() {

    override fun map(input: Unit): l_2<BasketData> =
        l_2.from(BasketCartUseCase(basketRepository).n0(Unit).toObservable())
}
