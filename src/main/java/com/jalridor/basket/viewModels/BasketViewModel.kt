package com.jalridor.basket.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.f_2
import com.jalridor.core.BaseViewModel
import app.optional.Option
import dr.AndroidSchedulers
import app.contract.Logger2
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
import cart.Cart
import cart.RemoteWarning
import cart.Warning
import app.exception.AppException
import app.livedata.SingleEvent
import app.session2.SessionStore
import `as`.Schedulers

class BasketViewModel
    (
    private val logger: Logger2,
    private val analytics: SessionStore,
    private val settingsHolder: SettingsHolder,
    private val cartMapper: Mapper<Unit, Cart>,
    private val cartGateway: b_2,
    private val priceFormatter: Transformer<Double?, String?>,
    private val clientMapper: Mapper<Unit, Option<Client?>?>,
    private val updateGateway: b_2,
    private val couponGateway: b_2,
    private val checkoutGateway: b_2,
    private val productGateway: b_2,
    private val productMapper: Transformer<BasketProduct?, ProductUiModel?>,
    private val warningGateway: b_2,
    private val warningMapper: Transformer<MutableList<BasketWarning>?, Option<Warning?>?>,
    private val basketGateway: b_2,
    private val reloadGateway: b_2,
    private val dateMapper: Transformer<Date?, Pair<Boolean?, String?>?>,
    private val remoteWarningMapper: Transformer<MutableList<RemoteWarning>?, MutableList<BasketWarning>?>
) : BaseViewModel() {

    private val _state: MutableLiveData<BasketUiModel> = MutableLiveData<BasketUiModel>()
    val basketState: LiveData<BasketUiModel>
        // Read Only
        get() {
            return _state
        }

    private val _messages: MutableLiveData<SingleEvent<ViewEvent>> =
        MutableLiveData<SingleEvent<ViewEvent>>()
    val messages: LiveData<SingleEvent<ViewEvent>>
        // Read Only
        get() {
            return _messages
        }

    // Seeds a non-null state so the !! reads in loadBasket never see null.
    init {
        _state.setValue(BasketUiModel())
    }

    // An AppException shows the action string and is not logged. Other errors show their message
    // only when it is non-null, and are always logged.
    fun showError(action: String, error: Throwable) {
        if (error is AppException) {
            f_2.N(_messages, ViewEvent.ShowMessageEvent(action))
        } else {
            val message = error.message
            if (message != null) {
                f_2.N(_messages, ViewEvent.ShowMessageEvent(message))
            }
            logger.logDebugError(action, error)
        }
    }

    fun loadBasket() {
        // doOnSubscribe runs on the thread that calls subscribe, not after observeOn. setValue
        // needs the main thread, so loadBasket must be called from it.
        val disposable = basketGateway.n0(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapObservable { cart: Cart -> productGateway.n0(cart).toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.setValue(_state.getValue()!!.copy(isAppWaiting = true)) }
            .doOnNext { _state.setValue(_state.getValue()!!.copy(isAppWaiting = false)) }
            .map { products: List<ProductUiModel> -> _state.getValue()!!.copy(products = products) }
            .subscribe(
                { state: BasketUiModel -> _state.setValue(state) },
                { error: Throwable -> showError("fetching_products", error) }
            )
        disposables.add(disposable)
    }
}
