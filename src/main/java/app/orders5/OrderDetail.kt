/*
 * Models each row of an order detail list as one sealed hierarchy. A single List<OrderDetail> can
 * therefore mix header info, earnings, section labels, product lines and a totals summary, and a
 * `when` over it must cover every kind. Amounts and quantities arrive as ready-to-show strings.
 * Only OrderProduct also keeps a raw numeric quantity.
 */
package app.orders5

import app.orders3.OrderStatus2
import app.orders3.PaymentType

sealed class OrderDetail {

    data class OrderInfo(
        val clientName: String,
        @JvmField val deliveryDate: String,
        @JvmField val orderNumber: String,
        val orderOnDelivery: String,
        val orderTotal: String,
        val earnings: String,
        val status: OrderStatus2?,
        val clientPhone: String?,
        val paymentType: PaymentType?,
        val isEarningsVisible: Boolean
    ) : OrderDetail()

    data class OrderEarnings(
        val status: OrderStatus2?,
        val isEarningsVisible: Boolean,
        val earnings: String,
        val isRestockOrder: Boolean?,
        val isSubjectToChange: Boolean?
    ) : OrderDetail()

    data class ProductLabel(val description: String) : OrderDetail()

    data class OrderProduct(
        val name: String,
        val quantity: String,
        val rawQuantity: Double,
        val price: String,
        val originalQuantity: String?,
        val originalPrice: String?,
        val isRestockOrder: Boolean,
        val contentDescription: String,
        val stockoutAction: String?,
        val stockoutColor: String?,
        val stockoutActionQuantity: String?,
        val isStockoutItem: Boolean
    ) : OrderDetail() {
        companion object {
            /**
             * Builds a copy that keeps every field except isStockoutItem, which is set to true. It
             * matches the data class call copy(isStockoutItem = true), so the argument order here
             * must follow the constructor.
             */
            fun copyAsStockoutItem(orderProduct: OrderProduct) =
                OrderProduct(
                    orderProduct.name, orderProduct.quantity, orderProduct.rawQuantity,
                    orderProduct.price, orderProduct.originalQuantity,
                    orderProduct.originalPrice, orderProduct.isRestockOrder,
                    orderProduct.contentDescription, orderProduct.stockoutAction,
                    orderProduct.stockoutColor, orderProduct.stockoutActionQuantity, true
                )
        }
    }

    data class OrderSummary(
        val orderSubTotal: String,
        val orderTotal: String,
        val discount: String,
        val hasDiscount: Boolean,
        val couponCode: String?
    ) : OrderDetail()
}
