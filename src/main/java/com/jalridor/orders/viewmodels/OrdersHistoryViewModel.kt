package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.setEventValue
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.contract.Mapper as UseCase
import app.core.SettingsHolder
import java.io.IOException
import java.net.ConnectException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.orders3.CommunityLeaderOrder
import app.orders5.OrdersEvent
import app.orders5.OrdersHistoryItem
import app.orders5.OrdersHistoryUiModel
import ordertypes.OrderType
import retrofit2.HttpException
import app.analytics.Analytics

/**
 * Holds the orders history, built from community-leader orders and order types. Errors are mapped
 * to message events.
 */
class OrdersHistoryViewModel(private val logger: Logger2,
                             val analytics: Analytics,
                             private val resources: SettingsHolder,
                             private val ordersSource: UseCase<Unit, List<CommunityLeaderOrder>>,
                             private val userRepository: Mapper,
                             private val sessionRepository: Mapper,
                             private val ordersMapper: Transformer<CommunityLeaderOrder, OrdersHistoryItem.OrderItem>,
                             private val detailMapper: Transformer<CommunityLeaderOrder, OrdersHistoryItem.DetailItem>,
                             private val orderTypesSource: UseCase<Unit, List<OrderType>>) : BaseViewModel() {

    private val historyState = MutableLiveData<OrdersHistoryUiModel>()
    val historyLiveData: LiveData<OrdersHistoryUiModel> = historyState
    private val errorState = MutableLiveData<SingleEvent<OrdersEvent>>()
    val errorLiveData: LiveData<SingleEvent<OrdersEvent>> = errorState

    /**
     * Seeds an empty model so later copies start from a non-null value.
     */
    init {
        historyState.value = OrdersHistoryUiModel()
    }

    /**
     * ConnectException shows the connection text and ServerException its own message.
     * HttpException shows the raw error body, or "null" when there is none, and reading it can
     * throw IOException.
     */
    @Throws(IOException::class)
    private fun onError(message: String, e: Throwable) {
        when (e) {
            is ConnectException ->
                errorState.setEventValue(OrdersEvent.ShowMessage(resources.getString(R.string.orders_error_message_connecton)))
            is ServerException -> errorState.setEventValue(OrdersEvent.ShowMessage(e.message))
            is HttpException -> {
                errorState.setEventValue(OrdersEvent.ShowMessage(e.response()?.errorBody()?.string().toString()))
            }
            else -> {
                // Only the fallback branch logs before showing the general orders error.
                logger.logError(message, e)
                errorState.setEventValue(OrdersEvent.ShowMessage(resources.getString(R.string.orders_general_message_error)))
            }
        }
    }
}
