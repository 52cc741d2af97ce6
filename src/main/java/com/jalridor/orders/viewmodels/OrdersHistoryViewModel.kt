/*
 * Backs the orders-history screen. historyState holds the model seeded at construction, errorState
 * carries ShowMessage events built from failures, and navigation carries events that lead
 * elsewhere. loadMore reads campaigns and orders together and joins them with
 * OrdersHistoryCombiner on an io thread. On the main thread it hands the outcome to two
 * OrdersHistoryPageConsumer instances, one for the result and one for the error. The campaign,
 * order and refresh sources are exposed as properties so callers reach the same instances.
 */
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
import app.campaign.model.Campaign
import androidx.lifecycle.v_2
import app.orders7.OrdersHistoryCombiner
import app.orders7.OrdersHistoryPageConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import app.analytics.Analytics

class OrdersHistoryViewModel(private val logger: Logger2,
                             val analytics: Analytics,
                             @JvmField val resources: SettingsHolder,
                             private val ordersSource: UseCase<Unit, List<CommunityLeaderOrder>>,
                             private val userRepository: Mapper,
                             private val sessionRepository: Mapper,
                             @JvmField val ordersMapper: Transformer<CommunityLeaderOrder, OrdersHistoryItem.DeliveredOrderItem>,
                             @JvmField val inProgressMapper: Transformer<CommunityLeaderOrder, OrdersHistoryItem.InProgressOrderItem>,
                             private val campaignsSource: UseCase<Unit, List<Campaign>>) : BaseViewModel() {

    /**
     * historyLiveData is the read-only view of this; it is seeded in init so observers get a model
     * before any load.
     */
    @JvmField val historyState = v_2<OrdersHistoryUiModel>()
    val historyLiveData: LiveData<OrdersHistoryUiModel> = historyState
    @JvmField val errorState = v_2<SingleEvent<OrdersEvent>>()
    val errorLiveData: LiveData<SingleEvent<OrdersEvent>> = errorState

    init {
        historyState.value = OrdersHistoryUiModel()
    }

    /**
     * Picks the message by failure type. A connection failure uses a fixed string, and a
     * ServerException uses the server's message. An HTTP error shows its raw error body, or the
     * general message when there is none. Anything else is logged and shows the general message;
     * only that last branch logs.
     */
    @Throws(IOException::class)
    fun onError(message: String, e: Throwable) {
        when (e) {
            is ConnectException ->
                errorState.setEventValue(OrdersEvent.ShowMessage(resources.getString(R.string.orders_error_message_connecton)))
            is ServerException -> errorState.setEventValue(OrdersEvent.ShowMessage(e.message))
            is HttpException -> {
                // errorBody().string() reads the body stream and can throw IOException, hence
                // @Throws on this method.
                errorState.setEventValue(OrdersEvent.ShowMessage(e.response()?.errorBody()?.string() ?: resources.getString(R.string.orders_general_message_error)))
            }
            else -> {
                logger.logError(message, e)
                errorState.setEventValue(OrdersEvent.ShowMessage(resources.getString(R.string.orders_general_message_error)))
            }
        }
    }

    /** Events that take the user elsewhere, such as a campaign's link. */
    @JvmField val navigation = v_2<SingleEvent<OrdersEvent>>()

    /** The campaigns shown at the top of the history. */
    val getCampaigns: UseCase<Unit, List<Campaign>> get() = campaignsSource

    /** The community leader's orders, in progress and delivered. */
    val getOrdersHistory: UseCase<Unit, List<CommunityLeaderOrder>> get() = ordersSource

    /** Refreshes the stored orders from the server before the history is read. */
    val refreshOrders: Mapper get() = sessionRepository

    /**
     * Reads campaigns and orders again and replaces the history with them, when the list is
     * scrolled to its end.
     */
    fun loadMore() {
        // A new combiner for each call, built around this view model.
        val combiner = OrdersHistoryCombiner(this)
        // zip emits one pair per campaigns list and orders list and stops once either source
        // completes; a failure in either source goes to the second consumer.
        disposables.add(Observable.zip(getCampaigns.execute(Unit), getOrdersHistory.execute(Unit), combiner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrdersHistoryPageConsumer(this, 1), OrdersHistoryPageConsumer(this, 2)))
    }
}
