package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.orders3.PendingOrder
import app.orders5.PendingOrderItemUiModel

/**
 * Turns a pending end user's order into its row: when it was made (date and time) and what the
 * client pays, in the country's currency.
 */
class PendingOrderItemMapper(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>,
    private val timeFormat: Transformer<DateObject, String>
) : Transformer<PendingOrder, PendingOrderItemUiModel>() {

    override fun transform(input: PendingOrder): PendingOrderItemUiModel {
        val created = DateObject(input.creationDate, input.timeZoneCreationDate)
        return PendingOrderItemUiModel(
                clientName = input.clientName,
                creationDate = dateFormat.transform(created),
                creationTime = timeFormat.transform(created),
                orderNumber = input.orderNumber,
                orderNumberFormatted = input.orderNumber,
                clientPayment = currencyFormat.transform(input.clientPayment),
                status = input.status,
                paymentType = input.paymentType,
                coupon = input.couponCode)
    }
}
