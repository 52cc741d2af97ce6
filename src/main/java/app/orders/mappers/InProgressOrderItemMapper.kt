/*
 * Maps one CommunityLeaderOrder to its InProgressOrderItem history row, with amounts from the
 * injected currencyFormat and the delivery date through OrderTexts.date in the order's creation
 * time zone.
 */
package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.orders3.CommunityLeaderOrder
import app.orders5.OrdersHistoryItem

/**
 * Turns a community leader's order not yet delivered into its row of the orders history.
 */
class InProgressOrderItemMapper(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>
) : Transformer<CommunityLeaderOrder, OrdersHistoryItem.InProgressOrderItem>() {

    /**
     * Unlike the delivered row, this row carries no status and no stockout flag.
     */
    override fun transform(input: CommunityLeaderOrder) = OrdersHistoryItem.InProgressOrderItem(
            deliveryDate = OrderTexts.date(input.deliveryDate, input.timeZoneCreationDate, dateFormat),
            orderNumber = input.orderNumber,
            orderNumberFormatted = input.orderNumber,
            clientPayment = currencyFormat.transform(input.clientPayment),
            earnings = currencyFormat.transform(input.earnings))
}
