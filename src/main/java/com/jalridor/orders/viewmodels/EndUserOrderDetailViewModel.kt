package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.session2.SessionStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.setEventValue
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.core.SettingsHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.orders3.EndUserOrderDetail
import app.orders3.Translation
import app.orders5.OrderDetail
import app.orders5.OrderDetailUiModel
import app.orders5.UiEvent2
import retrofit2.HttpException
import app.analytics.Analytics

/**
 * Shows an end user's order and can cancel it. Errors are turned into message events.
 */
class EndUserOrderDetailViewModel(private val logger: Logger2,
                                  @JvmField val analytics: Analytics,
                                  private val resources: SettingsHolder,
                                  private val orderRepository: Mapper,
                                  @JvmField val userRepository: Mapper,
                                  private val orderDetailMapper: Transformer<EndUserOrderDetail, List<OrderDetail>>,
                                  private val cartRepository: Mapper,
                                  @JvmField val paymentRepository: Mapper,
                                  private val shippingRepository: Mapper,
                                  val settingsRepository: Mapper,
                                  private val sessionRepository: Mapper,
                                  val cancelRepository: Mapper,
                                  val stepRepository: Mapper,
                                  @JvmField val receiptGenerator: b_2) : BaseViewModel() {

    @JvmField val detailState = v_2<OrderDetailUiModel>().apply { value = OrderDetailUiModel() }
    @JvmField val detailLiveData: LiveData<OrderDetailUiModel> = detailState
    @JvmField val errorState = v_2<SingleEvent<UiEvent2>>()
    val errorLiveData: LiveData<SingleEvent<UiEvent2>> = errorState

    /** The one-time events of this screen (messages, receipt, cancel reasons, dismiss, reload). */
    val orderEvents: LiveData<SingleEvent<UiEvent2>> get() = errorLiveData

    /** The transformer that turns an order's detail into its rows. */
    @JvmField val orderDetailTransformer: Transformer<EndUserOrderDetail, List<OrderDetail>> = orderDetailMapper

    /** Where order events are tracked: the analytics session. */
    @JvmField val sessionStore: SessionStore = analytics


    /**
     * A successful load sets the detail rows and the order's header fields (number, status,
     * client, complaint flag) on the seeded model; the loading-flag copies act on that model.
     */
    fun loadOrder(orderNumber: String) {

        disposables.add(orderRepository.single(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { detailState.value = detailState.value?.copy(isLoading = true) }
                .doOnError { detailState.value = detailState.value?.copy(isLoading = false) }
                .subscribe(
                        { result -> app.orders7.EndUserOrderDetailConsumer(this, 0).accept(result) },
                        { onError("Error loading order detail", it) }))
    }

    /**
     * Loads the cancel reasons (the request is sent with Unit) and shows them for the order.
     */
    fun cancelOrder(orderNumber: String, isConfirmed: Boolean) {
        disposables.add(cancelRepository.single(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { detailState.value = detailState.value?.copy(isLoading = true) }
                .doOnError { detailState.value = detailState.value?.copy(isLoading = false) }
                .subscribe(
                        {
                            // The reasons go to the cancel dialog; isConfirmed picks cancelling an
                            // order in progress over rejecting a pending one.
                            detailState.value = detailState.value?.copy(isLoading = false)
                            errorState.setEventValue(UiEvent2.ShowCancelOrderReasonsEvent(orderNumber, it as List<Translation>, isConfirmed))
                        },
                        { onError("Error cancelling order $orderNumber", it) }))
    }

    /** Asks again for the order's cancel, as [cancelOrder] does; the in-progress cancel button confirms it. */
    fun refresh(orderNumber: String, isConfirmed: Boolean) = cancelOrder(orderNumber, isConfirmed)

    /**
     * Reading the HTTP error body can throw IOException.
     */
    @Throws(IOException::class)
    fun onError(message: String, e: Throwable) {
        when (e) {
            is ConnectException ->
                errorState.setEventValue(UiEvent2.ShowMessageEvent(resources.getString(R.string.orders_error_message_connecton)))
            is ServerException -> errorState.setEventValue(UiEvent2.ShowMessageEvent(e.message))
            is HttpException -> {
                errorState.setEventValue(UiEvent2.ShowMessageEvent(e.response()?.errorBody()?.string() ?: resources.getString(R.string.order_detail_message_error)))
            }
            else -> {
                // Only unrecognised errors are logged. They show the order-detail error text.
                logger.logError(message, e)
                errorState.setEventValue(UiEvent2.ShowMessageEvent(resources.getString(R.string.order_detail_message_error)))
            }
        }
    }
}
