package app.orders.usecases

import android.support.v4.media.Mapper
import domain.OrderRepository
import er.q_2

/**
 * Reads one order by its number (the input, a String): [kind] picks the community leader's order,
 * an end user's order detail (fresh, or the one kept from the last load), a pending order, the
 * availability of an end user's order's products, or the sales incentives that apply to a
 * community leader's order.
 */
class OrderByNumberUseCase(private val repository: OrderRepository, private val kind: Int) : Mapper() {

    override fun n0(input: Any?): q_2<*> {
        val orderNumber = input as String
        return when (kind) {
            COMMUNITY_LEADER_ORDER -> repository.getOrder(orderNumber)
            END_USER_DETAIL -> repository.getOrderDetail(orderNumber)
            STORED_END_USER_DETAIL -> repository.getOrderStatus(orderNumber)
            PENDING_ORDER -> repository.getOrderSummary(orderNumber)
            PRODUCT_AVAILABILITY -> repository.getEndUserOrders(orderNumber)
            else -> repository.getCommunityLeaderOrder(orderNumber)
        }
    }

    companion object {
        const val COMMUNITY_LEADER_ORDER = 0
        const val END_USER_DETAIL = 1
        const val STORED_END_USER_DETAIL = 2
        const val PENDING_ORDER = 3
        const val INCENTIVES = 4
        const val PRODUCT_AVAILABILITY = 5
    }
}
