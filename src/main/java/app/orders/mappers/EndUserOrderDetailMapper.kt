/*
 * Flattens one EndUserOrderDetail into OrderDetail rows in a fixed order: the order info, the
 * earnings row, a label and products for each category, then the summary. Product texts such as
 * the quantity with its unit and the original quantity and price come from OrderTexts, and every
 * amount comes from the injected currencyFormat. Unlike the leader mappers, the date uses the
 * delivery time zone.
 */
package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.orders3.EndUserOrderDetail
import app.orders3.OrderProduct
import app.orders3.OrderStatus2
import app.orders3.OrderType
import app.orders5.OrderDetail

/**
 * Turns an end user's order into the rows of its detail screen: the order, its earnings, its
 * products under a label per category, and the totals. Amounts in the country's currency.
 */
class EndUserOrderDetailMapper(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>
) : Transformer<EndUserOrderDetail, List<OrderDetail>>() {

    override fun transform(input: EndUserOrderDetail): List<OrderDetail> {
        // a rejected or cancelled order earns the leader nothing
        val earningsVisible = input.status != OrderStatus2.REJECTED && input.status != OrderStatus2.CANCELED
        // The restock flag goes to the earnings row and to every product row.
        val isRestock = input.orderType == OrderType.RESTOCK
        // Formatted once and shared by the info and earnings rows.
        val earnings = currencyFormat.transform(input.earnings)
        val rows = ArrayList<OrderDetail>()
        rows.add(OrderDetail.OrderInfo(
                clientName = input.clientName,
                deliveryDate = OrderTexts.date(input.deliveryDate, input.timeZoneDeliveryDate, dateFormat),
                orderNumber = input.orderNumber,
                orderOnDelivery = currencyFormat.transform(input.leaderPayment),
                orderTotal = currencyFormat.transform(input.clientPayment),
                earnings = earnings,
                status = input.status,
                clientPhone = input.clientPhone,
                paymentType = input.paymentType,
                isEarningsVisible = earningsVisible))
        rows.add(OrderDetail.OrderEarnings(input.status, earningsVisible, earnings, isRestock, input.isSubjectToChange))
        // groupBy keeps categories in order of first appearance and gathers equal names even when
        // apart: products in categories A, B, A give label A, both A products, label B, its
        // product.
        input.products.groupBy { it.categoryName }.forEach { (category, products) ->
            rows.add(OrderDetail.ProductLabel(category))
            products.forEach { rows.add(product(it, isRestock)) }
        }
        // hasDiscount is set only for a discount above 0.0, so 0.0 hides the discount line.
        rows.add(OrderDetail.OrderSummary(
                orderSubTotal = currencyFormat.transform(input.subtotal),
                orderTotal = currencyFormat.transform(input.clientPayment),
                discount = currencyFormat.transform(input.discount),
                hasDiscount = input.discount > 0.0,
                couponCode = input.couponCode))
        return rows
    }

    /**
     * Without a stockoutAction every stockout field is null and isStockoutItem is false; a
     * stockout quantity of 2.0 in "kg" shows as "2 kg".
     */
    fun product(product: OrderProduct, isRestock: Boolean) = OrderDetail.OrderProduct(
            name = product.name,
            quantity = OrderTexts.quantity(product),
            rawQuantity = product.quantity,
            price = currencyFormat.transform(product.clientPayment),
            originalQuantity = OrderTexts.originalQuantity(product),
            originalPrice = OrderTexts.originalPrice(product, currencyFormat),
            isRestockOrder = isRestock,
            contentDescription = product.contentDescription,
            stockoutAction = product.stockoutAction?.description,
            stockoutColor = product.stockoutAction?.color,
            stockoutActionQuantity = product.stockoutActionQuantity?.let { OrderTexts.quantity(it, product.unitOfMeasure) },
            isStockoutItem = product.stockoutAction != null)
}
