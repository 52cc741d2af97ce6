/*
 * Holds the basket screen's UI state and its one-shot message events, and loads the cart through
 * injected collaborators. basketState gets an empty BasketUiModel at construction, and loadBasket
 * depends on that when it copies the current value. loadBasket starts two subscriptions and keeps
 * both in disposables. The first fetches the cart and its products while toggling the loading
 * flag. The second passes reloadUseCase's result to BasketCartHandler and BasketUpdateHandler,
 * each given this view model. Failures of the first go to showError, which turns them into message
 * events.
 */
package com.jalridor.basket.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import com.bumptech.glide.f_2
import com.jalridor.core.BaseViewModel
import app.optional.Option
import dr.AndroidSchedulers
import app.contract.Logger2
import io.reactivex.rxjava3.core.Single
import app.contract.Mapper
import app.contract.Transformer
import app.core.SettingsHolder
import java.util.Date
import model.Client
import app.checkout.BasketUiModel
import app.checkout.ProductUiModel
import app.checkout.ViewEvent
import cart.BasketProduct
import cart.BasketWarning
import cart.BasketData as Cart
import cart.RemoteWarning
import cart.Warning
import app.exception.AppException
import app.livedata.SingleEvent
import app.analytics.Analytics
import cart.BasketInfo
import app.mapper.BasketCartHandler
import app.mapper.BasketUpdateHandler
import io.reactivex.rxjava3.core.Observable
import `as`.Schedulers

class BasketViewModel
    (
    @JvmField val logger: Logger2,
    @JvmField val analytics: Analytics,
    @JvmField val settings: SettingsHolder,
    private val cartMapper: Mapper<Unit, Cart>,
    @JvmField val cartObservable: b_2,
    @JvmField val priceFormatter: Transformer<Double, String>,
    @JvmField val itemsStream: Mapper<Unit, Option<Client>>,
    @JvmField val increaseUseCase: b_2,
    @JvmField val couponRemovalUseCase: b_2,
    @JvmField val clearCartSource: b_2,
    private val productGateway: b_2,
    @JvmField val productMapper: Transformer<BasketProduct, ProductUiModel>,
    @JvmField val updatesStream: b_2,
    @JvmField val warningOptionTransformer: Transformer<List<BasketWarning>, Option<Warning>>,
    private val basketGateway: b_2,
    @JvmField val reloadUseCase: b_2,
    @JvmField val dateCheck: Transformer<Date, Pair<Boolean, String>>,
    @JvmField val warningsTransformer: Transformer<List<RemoteWarning>, List<BasketWarning>>,
    @JvmField val decreaseUseCase: b_2,
    @JvmField val basketUseCase: Mapper<Unit, BasketInfo>
) : BaseViewModel() {

    // state refers to the same object as basketState, not a copy, so a write through either name
    // is seen through both.
    @JvmField val basketState: v_2<BasketUiModel> = v_2<BasketUiModel>()
    @JvmField val state: v_2<BasketUiModel> = basketState

    @JvmField val messages: v_2<SingleEvent<ViewEvent>> =
        v_2<SingleEvent<ViewEvent>>()
    // Exposes messages under the LiveData type, whose setters are protected, so observers can read
    // events but can't post them.
    val messagesView: LiveData<SingleEvent<ViewEvent>> = messages

    init {
        // This must run before any load, because loadBasket reads the value with !!; without it
        // the first copy would throw.
        basketState.setValue(BasketUiModel())
    }

    // For an AppException, the action string itself is posted and nothing is logged. For any other
    // error, its own message is posted only when non-null, and the error is always logged along
    // with the action.
    fun showError(action: String, error: Throwable) {
        if (error is AppException) {
            f_2.N(messages, ViewEvent.ShowMessageEvent(action))
        } else {
            val message = error.message
            if (message != null) {
                f_2.N(messages, ViewEvent.ShowMessageEvent(message))
            }
            logger.logDebugError(action, error)
        }
    }

    fun loadBasket() {
        // The gateway runs on the io scheduler and the cart is turned into a product list. The
        // loading flag is set on the thread that calls loadBasket, while the later writes run on
        // the main thread. For example, if mapping products fails, doOnError clears loading and
        // showError posts under "fetching_products".
        val disposable = (basketGateway.n0(Unit) as Single<Cart>)
            .subscribeOn(Schedulers.io())
            .flatMapObservable { cart: Cart -> (productGateway.n0(cart) as Single<List<ProductUiModel>>).toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { basketState.setValue(basketState.getValue()!!.copy(loading = true)) }
            .doOnNext { basketState.setValue(basketState.getValue()!!.copy(loading = false)) }
            .doOnError { basketState.setValue(basketState.getValue()!!.copy(loading = false)) }
            .map { products: List<ProductUiModel> -> basketState.getValue()!!.copy(products = products) }
            .subscribe(
                { state: BasketUiModel -> basketState.setValue(state) },
                { error: Throwable -> showError("fetching_products", error) }
            )
        disposables.add(disposable)
        // The cart's totals, status and coupon, with its products, again on every change; with no
        // connection the no-connection view shows instead.
        disposables.add(
            (reloadUseCase.n0(Unit) as Single<Boolean>)
                .subscribeOn(Schedulers.io())
                .flatMapObservable { connected -> BasketCartHandler(this, 0).apply(connected) as Observable<BasketInfo> }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasketUpdateHandler(this, 1), BasketCartHandler(this, 1))
        )
    }
}
