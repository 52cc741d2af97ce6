package app.home

import app.catalog.repository2.CatalogRepository
import app.mapping2.Mappers

/**
 * Gets the cart an end user shared through a deep link: the input is the link's payload, the
 * result the end user with the cart's products.
 */
class EndUserCartUseCase(val basketRepository: CatalogRepository) : android.support.v4.media.b_2() {

    override fun n0(input: Any?): er.q_2<*> =
        er.q_2.from(basketRepository.getLocation(input as String)).n<Any>(Mappers.cartTotalMapper)
}
