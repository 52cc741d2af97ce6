package app.mapping

import app.catalog.repository2.CatalogRepository
import app.contract.Mapper
import cart.BasketProduct
import er.l_2

/**
 * Emits the products of the basket, again on every change, so the screens can show how many of
 * each product the basket holds.
 */
class BasketProductsUseCase(private val basketRepository: CatalogRepository) : Mapper<Unit, List<BasketProduct>>() {

  override fun map(input: Unit): l_2<List<BasketProduct>> =
    l_2.from(basketRepository.getProducts())
}
