/*
 * Builds the detail screen's rows for one CommunityLeaderOrder as a flat list whose order is
 * fixed: the order header, an optional goals row, the end user rows and a closing footer. Every
 * amount goes through the injected currencyFormat, and the delivery date goes through
 * OrderTexts.date with the order's creation time zone. The goals and the minimum-order text come
 * from ActiveOrderItemsMapper's companion helpers, so this screen and the active-orders tab build
 * those texts in the same way. Each call builds a new list and keeps no state.
 */
package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.core.SettingsHolder
import app.orders3.CommunityLeaderOrder
import app.orders3.OrderType
import app.orders5.ListItemUiModel

/**
 * Turns a community leader's order into the rows of its detail screen: the order, its goals when
 * it has incentives, one row per end user's order in it, and the footer with what the leader
 * pays and earns. Amounts in the country's currency.
 */
class CommunityLeaderOrderDetailMapper(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>,
    private val resources: SettingsHolder
) : Transformer<CommunityLeaderOrder, List<ListItemUiModel>>() {

    /**
     * Row count is 1 + (1 if goals) + end user orders + 1: an order with incentives and three end
     * user orders gives 6 rows.
     */
    override fun transform(input: CommunityLeaderOrder): List<ListItemUiModel> {
        val rows = ArrayList<ListItemUiModel>()
        // The raw order number fills both number fields; the header takes total, discounts and
        // paymentOnDelivery straight from the order.
        rows.add(ListItemUiModel.CommunityLeaderOrderItemUiModel(
                orderNumber = input.orderNumber,
                orderNumberFormatted = input.orderNumber,
                status = input.status,
                deliveryDate = OrderTexts.date(input.deliveryDate, input.timeZoneCreationDate, dateFormat),
                earnings = currencyFormat.transform(input.earnings),
                discounts = currencyFormat.transform(input.discounts),
                paymentOnDelivery = currencyFormat.transform(input.paymentOnDelivery),
                total = currencyFormat.transform(input.total),
                totalEndUserOrders = input.endUserOrders.size,
                hasPendingStockOutAction = input.hasPendingStockOutAction,
                hasStockOutProducts = input.hasStockOutProducts,
                minimumClOrderMessage = ActiveOrderItemsMapper.minimumOrderMessage(input, currencyFormat, resources)))
        // The goals row exists only when incentiveApplicableSaleInfo is non-null, so without it
        // every later row sits one index earlier.
        input.incentiveApplicableSaleInfo?.let {
            rows.add(ListItemUiModel.GoalsUiModel(ActiveOrderItemsMapper.goals(it, currencyFormat, resources)))
        }
        // One row per end user order, in the order's own sequence; an empty list leaves only the
        // header, any goals and the footer.
        input.endUserOrders.forEach {
            rows.add(ListItemUiModel.EndUserOrderItemUiModel(
                    orderNumber = it.orderNumber,
                    clientName = it.clientName,
                    clientPayment = currencyFormat.transform(it.clientPayment),
                    paymentType = it.paymentType,
                    status = it.status,
                    isRestockOrder = it.orderType == OrderType.RESTOCK,
                    isStockOutOrder = it.orderType == OrderType.STOCK_OUT,
                    hasChanged = it.hasChanged,
                    isComplaintCreationDisabled = it.isComplaintCreationDisabled))
        }
        // The footer is always last; its earnings read totalEarnings, and discount details or
        // outstanding credit show only when strictly above 0.0.
        rows.add(ListItemUiModel.FooterUiModel(
                cashPayment = currencyFormat.transform(input.cashPayment),
                discounts = currencyFormat.transform(input.discounts),
                earnings = currencyFormat.transform(input.totalEarnings),
                usedCredits = currencyFormat.transform(input.creditsRedeemed),
                paymentOnDelivery = currencyFormat.transform(input.paymentOnDelivery),
                outstandingCredit = currencyFormat.transform(input.outstandingCredit),
                shouldDisplayDiscountsDetails = input.discounts > 0.0,
                shouldDisplayOutstandingCredits = input.outstandingCredit > 0.0))
        return rows
    }
}
