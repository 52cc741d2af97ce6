/*
 * Holds the orders screen's count state and its error events. loadMore runs the session
 * repository's completable on an io thread, and any failure is turned into a ShowErrorEvent
 * through onError. The count model is seeded at construction, so observers always see a value.
 */
package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.setEventValue
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper as UseCase
import app.core.SettingsHolder
import java.net.ConnectException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.orders5.ErrorEvent
import app.orders5.OrdersUiModel
import retrofit2.HttpException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class OrdersViewModel(val logger: Logger2,
                      private val settings: SettingsHolder,
                      val pendingCountSource: UseCase<Unit, Int>,
                      private val sessionRepository: Mapper) : BaseViewModel() {

    /**
     * Seeded in init with an empty OrdersUiModel; countLiveData is its read-only view.
     */
    val countState = MutableLiveData<OrdersUiModel>()
    val countLiveData: LiveData<OrdersUiModel> = countState
    val errorState = MutableLiveData<SingleEvent<ErrorEvent>>()
    val errorLiveData: LiveData<SingleEvent<ErrorEvent>> = errorState
    init {
        countState.value = OrdersUiModel()
    }

    /**
     * Same mapping by failure type as the other order screens, but no branch logs: an unknown
     * failure only shows the general message.
     */
    fun onError(throwable: Throwable) {
        when (throwable) {
            is ConnectException ->
                errorState.setEventValue(ErrorEvent.ShowErrorEvent(settings.getString(R.string.orders_error_message_connecton)))
            is ServerException ->
                errorState.setEventValue(ErrorEvent.ShowErrorEvent(throwable.message))
            is HttpException ->
                errorState.setEventValue(ErrorEvent.ShowErrorEvent(throwable.response()?.errorBody()?.string() ?: settings.getString(R.string.orders_general_message_error)))
            else ->
                errorState.setEventValue(ErrorEvent.ShowErrorEvent(settings.getString(R.string.orders_general_message_error)))
        }
    }

    /** The orders source; refreshOrders(Unit) reloads the orders from the server. */
    val orderRepository: Mapper get() = sessionRepository

    /** Asks the orders source for more orders, when a tab's list is scrolled to its end. */
    fun loadMore() {
        // Success does nothing here; this call never touches countState.
        disposables.add(orderRepository.completable(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { onError(it) }))
    }


}
