/*
 * Maps checkout data to an order confirmation, copying numbers and names unchanged and passing the
 * delivery date and two totals through the injected formatters. Each amount and the delivery date
 * appear twice in the result: once as formatted text and once as the raw value.
 */
package app.export

import app.campaign.model.DateObject
import app.checkout2.OrderConfirmation
import app.contract.Transformer
import app.model.checkout.CheckoutInfo

class OrderItemMapper(
    private val dateFormatter: Transformer<DateObject, String>,
    private val priceFormatter: Transformer<Double, String>,
) : Transformer<CheckoutInfo, OrderConfirmation>() {
    override fun transform(input: CheckoutInfo): OrderConfirmation =
        with(input) {
            OrderConfirmation(
                orderNumber = orderNumber,
                communityLeaderOrderNumber = communityLeaderOrderNumber,
                clientName = clientName,
                leaderName = leaderName,
                deliveryDate = dateFormatter.transform(
                    DateObject(
                        input.deliveryDate.date,
                        input.deliveryDate.timeZone
                    )
                ),
                clientPayment = priceFormatter.transform(input.orderTotals.clientPayment),
                clientPaymentNumber = input.orderTotals.clientPayment,
                formattedEarnings = priceFormatter.transform(input.orderTotals.earnings),
                earnings = input.orderTotals.earnings,
                deliveryDateTimeStamp = input.deliveryDate.date,
                deliveryDateTimeZone = input.deliveryDate.timeZone
            )
        }
}
