/*
 * Builds a live basket state by combining the product list, the basket info paired with prices,
 * and the updating flag, then reducing them with BASKET_STATE. Info and prices come from the two
 * injected use cases and are merged first through INFO_WITH_PRICES.
 */
package app.mapping

import cart.BasketProduct
import cart.RemoteInfo
import cart.RemotePrices
import java.util.Objects
import mappers.BasketFunctions
import app.optional.NoneOption
import repository.BasketRepository
import transforms.CommonFunctions
import usecase.ObservableUseCase

class BasketStateSource(
  val basketRepository: BasketRepository,
  val couponState: ObservableUseCase<Unit, RemoteInfo>,
  val priceSource: ObservableUseCase<Unit, RemotePrices>
) : ObservableUseCase<Unit, Any>() {

  override fun execute(input: Unit): er.l_2<Any> {
    val products: er.l_2<List<BasketProduct>> = basketRepository.observeProducts()
    val info: er.l_2<RemoteInfo> = couponState.execute(Unit)
    val defaultInfo = RemoteInfo("open", NoneOption, emptyList())
    // Start each stream with an empty default so the combination emits right away
    val infoWithDefault = er.l_2.j(er.l_2.t(defaultInfo), info)
    val prices: er.l_2<RemotePrices> = priceSource.execute(Unit)
    val defaultPrices = RemotePrices(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
    val infoAndPrices = er.l_2.z(
      infoWithDefault,
      er.l_2.j(er.l_2.t(defaultPrices), prices),
      CommonFunctions.INFO_WITH_PRICES
    )
    val updating: er.l_2<Boolean> = basketRepository.observeUpdating()
    // The messages number sources by their place in the array below, with products first and
    // updating third; the middle source is built here, so it is not checked.
    Objects.requireNonNull(products, "source1 is null")
    Objects.requireNonNull(updating, "source3 is null")
    return er.l_2.i(
      arrayOf<er.n_2<*>>(products, infoAndPrices, updating),
      jr.a_2.c_2(BasketFunctions.BASKET_STATE),
      er.g_2.B
    )
  }
}
