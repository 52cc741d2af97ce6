/*
 * Exposes one of two basket streams under a common Any type: mode 0 observes products, and every
 * other mode observes the basket state.
 */
package app.mapping

import repository.BasketRepository
import usecase.ObservableUseCase

class BasketDataUseCase(val basketRepository: BasketRepository, val mode: Int) : ObservableUseCase<Unit, Any>() {
  override fun execute(input: Unit): er.l_2<Any> = when (mode) {
    0 -> fetch(input)
    else -> fetch(input)
  }

  @Suppress("UNCHECKED_CAST")
  fun fetch(input: Unit): er.l_2<Any> = when (mode) {
    0 -> basketRepository.observeProducts() as er.l_2<Any>
    else -> basketRepository.observeBasketState() as er.l_2<Any>
  }
}
