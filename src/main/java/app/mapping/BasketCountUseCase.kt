package app.mapping

import app.catalog.repository2.CatalogRepository
import app.contract.Mapper
import er.l_2

/**
 * Emits how many products the basket holds, again on every change: the badge of the basket and
 * the checks that warn before the basket is emptied read it.
 */
class BasketCountUseCase(private val basketRepository: CatalogRepository) : Mapper<Unit, Int>() {

  override fun map(input: Unit): l_2<Int> =
    l_2.from(basketRepository.getProducts().map { it.size })
}
