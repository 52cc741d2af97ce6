/*
 * Defines the kinds of rows in an orders history list: headers, delivered orders, in-progress
 * orders and campaigns.
 */
package app.orders5

import app.campaign.model.Campaign
import app.orders3.OrderStatus

sealed class OrdersHistoryItem {

    data class HeaderItem(val title: String) : OrdersHistoryItem()

    /**
     * Unlike in-progress rows, delivered rows carry a nullable status and a pending stock-out
     * flag.
     */
    data class DeliveredOrderItem(
        val deliveryDate: String,
        val orderNumber: String,
        val orderNumberFormatted: String,
        val clientPayment: String,
        val earnings: String,
        val orderStatus: OrderStatus?,
        val hasPendingStockOutAction: Boolean,
    ) : OrdersHistoryItem()

    data class InProgressOrderItem(
        val deliveryDate: String,
        val orderNumber: String,
        val orderNumberFormatted: String,
        val clientPayment: String,
        val earnings: String
    ) : OrdersHistoryItem()

    /**
     * Wraps a campaign so it can show among the order rows.
     */
    data class CampaignItem(val campaign: Campaign) : OrdersHistoryItem()
}
