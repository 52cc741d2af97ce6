package app.orders

import er.b_2
import er.l_2
import er.q_2

/**
 * The orders source the order queries of app.orders2 read: streams of open, assigned and past
 * orders by key, the refresh and clearing of the stored counts, details and totals, and the
 * summary and statistics streams.
 */
interface OrdersRepository {

    fun observeOpenOrders(input: String): q_2<*>

    fun observeAssignedOrders(input: String): q_2<*>

    fun observeOrderById(input: String): q_2<*>

    fun observeOrderHistory(input: String): q_2<*>

    fun observeOrderDetail(input: String): q_2<*>

    fun observeOrderStatus(input: String): q_2<*>

    fun refreshOrderCount(): b_2

    fun clearOrderCount(): b_2

    fun refreshOrderDetails(): b_2

    fun refreshOrders(): b_2

    fun clearOrders(): b_2

    fun refreshOrderTotals(): b_2

    fun clearOrderTotals(): b_2

    fun getOrderSummary(): l_2<*>

    fun getOrderStats(): l_2<*>
}
