/*
 * Runs four basket completables, one per constructor: mode 0 updates a requested product, and mode
 * 1 works on the observed product list. Mode 2 runs the dependency use case and hands its result
 * to ResultHandler, and mode 3 runs the source use case and passes it through
 * CommonFunctions.RESULT to CompletableFunction. Both fields are typed Any, so each branch casts
 * them to what its constructor stored.
 */
package app.mapping

import android.support.v4.media.a_2
import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import callbacks.ResultFunction
import cart.BasketProduct
import cart.BasketProductRequest
import app.catalog.repository2.CatalogRepository
import handlers.CompletableFunction
import lambdas.UseCaseFunction
import mappers.ListFunctions
import repository.BasketRepository
import steps.ProductFunction
import transforms.CommonFunctions

class BasketUseCase : b_2 {
  val mode: Int
  /**
   * Holds the BasketRepository in modes 0 to 2 and a b_2 use case in mode 3.
   */
  val source: Any
  /**
   * Holds the CatalogRepository in mode 0 and a b_2 use case in the other modes.
   */
  val dependency: Any

  constructor(basketRepository: BasketRepository, useCase: b_2) : super() {
    this.mode = 1
    this.source = basketRepository
    this.dependency = useCase
  }

  fun buildCompletable(input: Unit): er.b_2 = when (mode) {
    1 -> {
      val products: er.l_2<List<BasketProduct>> = (source as BasketRepository).observeProducts()
      val firstProducts = u0_2.z(products, products)
      val mapped = rr.o(firstProducts, ListFunctions.BASKET_PRODUCTS)
      val next = UseCaseFunction(this, 29)
      rr.m_2(mapped, next)
    }
    2 -> {
      val result = (dependency as b_2).n0(Unit)
      val next = ResultHandler(this, 0)
      rr.m_2(result, next)
    }
    else -> {
      val result = (source as b_2).n0(Unit)
      val filtered = rr.l_2(result, CommonFunctions.RESULT)
      val next = CompletableFunction(this, 2)
      rr.m_2(filtered, next)
    }
  }

  override fun m0(input: Any?): er.b_2 = when (mode) {
    0 -> {
      // Mode 0 needs a BasketProductRequest, and its uuid picks the product to fetch.
      val request = input as BasketProductRequest
      val product = (source as BasketRepository).fetchProduct(request.uuid)
      val step = ProductFunction(this, request, 21)
      val flatMapped = rr.r_2(product, step)
      val mapped = rr.o(flatMapped, CommonFunctions.PRODUCT_RESULT)
      val next = CompletableFunction(this, 1)
      rr.m_2(mapped, next)
    }
    1 -> buildCompletable(input as Unit)
    2 -> buildCompletable(input as Unit)
    else -> buildCompletable(input as Unit)
  }

  constructor(
    basketRepository: BasketRepository,
    useCase: b_2,
    marker: a_2?
  ) : super() {
    this.mode = 2
    this.source = basketRepository
    this.dependency = useCase
  }

  constructor(
    basketRepository: BasketRepository,
    catalogRepository: CatalogRepository
  ) : super() {
    this.mode = 0
    this.source = basketRepository
    this.dependency = catalogRepository
  }

  constructor(
    firstUseCase: b_2,
    secondUseCase: b_2
  ) : super() {
    this.mode = 3
    this.source = firstUseCase
    this.dependency = secondUseCase
  }
}
