package app.basket

import app.contract.Mapper
import app.mapping2.Mappers
import app.optional.NoneOption
import cart.BasketInfo
import cart.BasketPricesInfo
import cart.RemoteInfo
import cart.RemotePrices
import er.l_2
import io.reactivex.rxjava3.core.Observable
import network.ProductMapper

/**
 * The basket as one value, again on every change: its products, prices, status, coupon and
 * warnings, and whether changes are still being sent.
 */
class BasketInfoUseCase(private val basketRepository: BasketRepository) : Mapper<Unit, BasketInfo>() {

    override fun map(input: Unit): l_2<BasketInfo> {
        // An open cart without coupon or warnings, and all-zero totals, stand in until the server
        // answers, so the basket shows at once.
        val info = basketRepository.getState().startWithItem(RemoteInfo("open", NoneOption, emptyList()))
        val prices = basketRepository.observeCart().startWithItem(RemotePrices(0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
        val pricesInfo = Observable.combineLatest(info, prices) { remoteInfo, remotePrices ->
            Mappers.cartTotalMapper.d(remoteInfo, remotePrices) as BasketPricesInfo
        }
        return l_2.from(
            Observable.combineLatest(basketRepository.getProducts(), pricesInfo, basketRepository.observeLoading()) { products, basketPrices, updating ->
                ProductMapper.MAPPER_0.a(products, basketPrices, updating) as BasketInfo
            }
        )
    }
}
