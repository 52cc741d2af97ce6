/*
 * Backs the pending-orders tab. It holds one state LiveData that starts with an empty
 * TabOrdersUiModel and one LiveData of single-shot OrdersViewEvent values, and it exposes injected
 * repositories for cancelling an order and for the cancel reasons. loadPendingOrders builds a
 * chain from orderRepository and orderSource and subscribes an observer whose callbacks are
 * PendingOrdersConsumer and PendingOrdersErrorHandler instances bound to this view model.
 * onViewActive and onRefresh only rerun it, and submitComment follows the same pattern for
 * commentRepository. Errors go through showError, which logs and then raises a RaiseErrorEvent.
 */
package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.callbacks5.TaskDispatcher
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.livedata.SingleEvent
import app.orders3.PendingOrder
import app.orders5.OrdersViewEvent
import app.orders5.PendingOrderItemUiModel
import app.orders5.TabOrdersUiModel
import app.orders7.PendingOrdersConsumer
import app.orders7.PendingOrdersErrorHandler
import app.orders7.PendingOrdersRefresher
import app.analytics.Analytics
import com.jalridor.core.BaseViewModel
import java.util.Objects

class PendingOrdersViewModel(

    val analytics: Analytics,
    private val logger: Logger2,
    private val orderSource: Mapper<Unit, List<PendingOrder>>,
    private val orderRepository: b_2,
    private val pendingRepository: b_2,
    @JvmField val orderMapper: Transformer<PendingOrder, PendingOrderItemUiModel>,
    private val stateRepository: b_2,
    private val commentRepository: b_2,
    private val photoRepository: b_2

) : BaseViewModel() {

    /** Cancels a pending order; takes the pair of order id and reason. */
    @JvmField val cancelOrder: b_2 = pendingRepository

    /**
     * Given an empty TabOrdersUiModel in init, so observers never start from nothing; state hands
     * out this same instance rather than a copy.
     */
    @JvmField val stateLiveData = v_2<TabOrdersUiModel>()

    val state get() = stateLiveData

    /**
     * Each event is wrapped in SingleEvent, and events returns this same instance.
     */
    @JvmField val eventLiveData = v_2<SingleEvent<OrdersViewEvent>>()

    init {
        stateLiveData.j(TabOrdersUiModel())
    }

    val events get() = eventLiveData

    fun loadPendingOrders() {
        // orderSource.map(Unit) is evaluated once, here, while the chain is built. The consumer
        // and error-handler classes are built with index 0 for the chain and index 1 for the
        // observer, so each stage gets its own instance.
        val orders = qr.i_2(
            orderRepository.m0(Unit)
                .g(orderSource.map(Unit))
                .x(`as`.a_2.b)
                .v(dr.b_2.a()),
            PendingOrdersConsumer(this, 0)
        ).l(PendingOrdersErrorHandler(this, 0))
        val observer = lr.k_2(PendingOrdersConsumer(this, 1), PendingOrdersErrorHandler(this, 1))
        // If lr.k_2 gave null, this throws NullPointerException with "observer is null" before
        // anything is subscribed.
        Objects.requireNonNull(observer, "observer is null")
        // Failures other than NullPointerException are rethrown wrapped in a NullPointerException
        try {
            orders.c(qr.h_2.a_2(observer, PendingOrdersRefresher(this, 0), jr.a_2.d, jr.a_2.c, jr.a_2.c))
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged, so only other throwables reach the
            // wrapping branch below.
            throw e
        } catch (e: Throwable) {
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Each call builds and hands over a fresh observer, so every refresh or return to the tab
        // adds one more.
        disposables.b(observer)
    }

    private fun showError(message: String, throwable: Throwable) {
        logger.logDebugError(message, throwable)
        // The throwable itself goes into the event; the message only reaches the log.
        com.bumptech.glide.f_2.N(eventLiveData, OrdersViewEvent.RaiseErrorEvent(throwable))
    }

    fun submitComment(orderNumber: String, comment: String) {
        // The comment text travels inside TaskDispatcher with index 26, while orderNumber goes to
        // commentRepository.n0.
        val submission = rr.g_2(
            rr.h_2(
                rr.p_2(
                    rr.l_2(commentRepository.n0(orderNumber), TaskDispatcher(this, comment, 26))
                        .t(`as`.a_2.b),
                    dr.b_2.a()
                ),
                PendingOrdersErrorHandler(this, 2)
            ),
            PendingOrdersRefresher(this, 3)
        )
        // Uses lr.g_2 instead of the lr.k_2 in loadPendingOrders, and subscribes without the null
        // check and wrapping done there.
        val observer = lr.g_2(PendingOrdersConsumer(this, 3), PendingOrdersErrorHandler(this, 3))
        submission.a(observer)
        disposables.b(observer)
    }

    /** Gives the reasons an end user may reject a pending order for. */
    val cancelOrderReasonsUseCase: b_2 get() = stateRepository

    /** Reports an error: logged with the message and posted to the screen. */
    fun onError(message: String, throwable: Throwable) {
        showError(message, throwable)
    }

    /** The tab is shown again (back from an order's detail): the list is loaded again. */
    fun onViewActive() {
        loadPendingOrders()
    }

    /** Pull-to-refresh: the list is loaded again. */
    fun onRefresh() {
        loadPendingOrders()
    }
}
