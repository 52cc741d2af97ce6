/*
 * Exposes basket observations by mode: mode 0 streams the basket itself, and any other mode
 * streams the products passed through qr.z_2 with ProductListMapper.
 */
package app.mapping

import repository.BasketRepository
import usecase.ObservableUseCase

class BasketDetailsUseCase(val basketRepository: BasketRepository, val mode: Int) : ObservableUseCase<Unit, Any>() {

  override fun execute(input: Unit): er.l_2<Any> = when (mode) {
    0 -> fetch(input)
    else -> fetch(input)
  }

  @Suppress("UNCHECKED_CAST")
  fun fetch(input: Unit): er.l_2<Any> = when (mode) {
    0 -> basketRepository.observeBasket() as er.l_2<Any>
    else -> {
      val products = basketRepository.observeProducts()
      qr.z_2(products, ProductListMapper) as er.l_2<Any>
    }
  }
}
