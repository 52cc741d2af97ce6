/*
 * Runs basket item operations as completables chosen by mode: mode 0 works on the product whose
 * uuid the request names, mode 1 works on the product list, and other modes refresh the
 * repository.
 */
package app.mapping

import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import callbacks.ResultFunction
import cart.BasketProduct
import cart.BasketProductRequest
import app.basket.BasketRepository
import network.ProductMapper

class BasketItemUseCase(val basketRepository: BasketRepository, val mode: Int) : b_2() {

  fun buildCompletable(input: Unit): er.b_2 = when (mode) {
    1 -> {
      val products: er.l_2<List<BasketProduct>> = er.l_2.from(basketRepository.getProducts())
      val firstProducts = u0_2.z(products, products)
      val mapped = rr.o(firstProducts, ProductMapper.MAPPER_20)
      val next = ResultFunction(this, 23)
      rr.m_2(mapped, next)
    }
    else -> er.b_2.i { basketRepository.refresh() }
  }

  override fun m0(input: Any?): er.b_2 = when (mode) {
    0 -> {
      // Mode 0 needs a BasketProductRequest as input, and any other type fails this cast.
      val request = input as BasketProductRequest
      val product = basketRepository.getProduct(request.uuid)
      val mapped = rr.o(product, ProductMapper.MAPPER_19)
      val next = ResultFunction(this, 22)
      rr.m_2(mapped, next)
    }
    1 -> buildCompletable(input as Unit)
    else -> buildCompletable(input as Unit)
  }
}
