package app.cart

import android.support.v4.media.b_2
import app.basket.BasketRepository
import cart.RemoteWarning
import er.q_2

/**
 * Syncs the cart with the server: an empty change is sent, and the warnings of the cart the server
 * answers with are given back. The input is ignored.
 */
class SyncBasketUseCase(private val basketRepository: BasketRepository) : b_2() {

    override fun n0(input: Any?): q_2<List<RemoteWarning>> =
        q_2.from(
            basketRepository.getOrCreateCartUuid()
                .flatMapCompletable { uuid -> basketRepository.applyBasketDiff(uuid, emptyList()) }
                .andThen(basketRepository.getCategories().firstOrError())
        )
}
