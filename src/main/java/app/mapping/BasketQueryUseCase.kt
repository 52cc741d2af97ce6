/*
 * Produces basket queries as q_2 results by mode: mode 0 looks up a basket by the String given as
 * input, mode 1 starts from the warnings stream, and other modes fetch the basket and map it with
 * BASKET_RESULT.
 */
package app.mapping

import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import cart.RemoteWarning
import er.q_2
import repository.BasketRepository
import results.ResultFunctions

class BasketQueryUseCase(val basketRepository: BasketRepository, val mode: Int) : b_2() {

  fun buildSingle(input: Unit): q_2<*> = when (mode) {
    1 -> {
      val warnings: er.l_2<List<RemoteWarning>> = basketRepository.observeWarnings()
      u0_2.z(warnings, warnings)
    }
    else -> {
      val basket = basketRepository.fetchBasket()
      rr.o(basket, ResultFunctions.BASKET_RESULT)
    }
  }

  override fun n0(input: Any?): q_2<*> = when (mode) {
    0 -> basketRepository.findBasket(input as String)
    1 -> buildSingle(input as Unit)
    else -> buildSingle(input as Unit)
  }
}
