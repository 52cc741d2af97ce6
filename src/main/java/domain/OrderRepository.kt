/*
 * Groups the leader's order operations into three kinds: observe calls that return l_2 values of
 * lists, a count or the last action; calls returning b_2 that load pages, refresh, cancel, reject
 * or confirm; and lookups keyed by an order number that return q_2 values. Where a lookup may find
 * nothing, the signature wraps the result in Option.
 */
package domain

import app.optional.Option
import app.orders3.CommunityLeaderOrder
import app.orders3.EndUserOrderDetail
import app.orders3.IncentiveApplicableSaleInfo
import app.orders3.IncentiveCata
import app.orders3.PendingOrder
import app.orders3.ProductAvailability
import app.orders3.RejectedOrder
import app.orders3.RestockData
import app.orders3.RestockOrder
import app.orders3.RestockProblem
import app.orders3.Translation
import er.b_2
import er.l_2
import er.q_2

/**
 * The orders of the community leader: the paged lists (in progress, pending, history), one
 * order's detail, restocks, rejection and cancellation.
 */
interface OrderRepository {

    fun refreshCurrentPage(): b_2

    /**
     * The total count of pending orders.
     */
    fun observeCurrentPage(): l_2<Int>

    fun observeLastAction(): l_2<Option<CommunityLeaderOrder>>

    fun observeOrderList(): q_2<Option<CommunityLeaderOrder>>

    fun observeOrders(): l_2<List<CommunityLeaderOrder>>

    fun observePendingOrders(): l_2<List<PendingOrder>>

    fun observeRestocks(): l_2<List<CommunityLeaderOrder>>

    fun cancelOrder(orderNumber: String): b_2

    /**
     * The only member that returns nothing, so a caller gets no value to wait on for when it is
     * done.
     */
    fun clear()

    fun confirmDelivery(): b_2

    fun reloadOrders(): b_2

    fun createRestock(clientOrderNumber: String, restockData: RestockData): q_2<RestockOrder>

    /**
     * The list of numbers may be null, as the parameter type allows.
     */
    fun fetchOrdersByNumbers(numbers: List<String>?): q_2<List<IncentiveCata>>

    fun fetchRestockReasons(): q_2<List<Translation>>

    fun getProductsByType(productType: String): q_2<List<RestockProblem>>

    /**
     * Unlike rejectOrderWithReason, which gives only a b_2, this returns the rejected order
     * itself.
     */
    fun rejectOrder(orderNumber: String, reason: String): q_2<RejectedOrder>

    fun rejectOrderWithReason(orderNumber: String, reason: String): b_2

    /**
     * The result is an Option, so callers must handle an empty result rather than expect a sale.
     */
    fun getCommunityLeaderOrder(communityLeaderOrderNumber: String): q_2<Option<IncentiveApplicableSaleInfo>>

    fun getOrder(orderNumber: String): q_2<CommunityLeaderOrder>

    fun getOrderDetail(orderNumber: String): q_2<EndUserOrderDetail>

    /**
     * The detail kept from the last getOrderDetail, else fetched again.
     */
    fun getOrderStatus(orderNumber: String): q_2<EndUserOrderDetail>

    fun getOrderSummary(orderNumber: String): q_2<PendingOrder>

    fun loadNextPage(): b_2

    fun observeActions(): b_2

    fun loadNextOrdersPage(): b_2

    fun loadNextPendingPage(): b_2

    fun refreshAll(): b_2

    fun getEndUserOrders(endUserOrderNumber: String): q_2<Map<String, ProductAvailability>>
}
