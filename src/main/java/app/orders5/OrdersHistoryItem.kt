package app.orders5

import app.campaign.model.Campaign
import app.orders3.OrderStatus

/**
 * Sealed, so a when over history rows can be exhaustive; adding a subclass forces every such when
 * to handle it.
 */
sealed class OrdersHistoryItem {

    data class HeaderInfoUiModel(val title: String) : OrdersHistoryItem()

    /**
     * Unlike the in-progress row, this carries a nullable status and a stock-out flag.
     */
    data class DeliveredOrderUiModel(
        val deliveryDate: String,
        val orderNumber: String,
        val orderNumberFormatted: String,
        val clientPayment: String,
        val earnings: String,
        val orderStatus: OrderStatus?,
        val hasPendingStockOutAction: Boolean,
    ) : OrdersHistoryItem()

    data class InProgressOrderUiModel(
        val deliveryDate: String,
        val orderNumber: String,
        val orderNumberFormatted: String,
        val clientPayment: String,
        val earnings: String
    ) : OrdersHistoryItem()

    data class CampaignUiModel(val campaign: Campaign) : OrdersHistoryItem()
}
