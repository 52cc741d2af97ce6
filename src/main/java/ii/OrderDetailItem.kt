package ii

import app.orders3.OrderStatus2 as OrderStatus
import app.orders3.PaymentType as PaymentMethod

/**
 * Rows of an end-user order detail list, in the order the screen shows them: status, order
 * information, one row a product, then the totals. Amounts and dates are display strings.
 */
sealed class OrderDetailItem {
    data class Status(
        val status: OrderStatus,
        val isDelivered: Boolean,
        val total: String,
        val isCancelable: Boolean,
        val showEarnings: Boolean,
    ) : OrderDetailItem()

    data class Info(
        val clientName: String,
        val date: String,
        val orderCode: String,
        val deliveryLabel: String,
        val totalLabel: String,
        val earningsLabel: String,
        val status: OrderStatus,
        val clientPhone: String,
        val paymentMethod: PaymentMethod,
        val showClientPhone: Boolean,
    ) : OrderDetailItem()

    data class Product(
        val name: String,
        val quantityLabel: String,
        val quantity: Double,
        val price: String,
        val originalPrice: String?,
        val originalQuantity: String?,
        val isStockoutItem: Boolean,
    ) : OrderDetailItem()

    data class Totals(
        val subtotal: String,
        val total: String,
        val discount: String,
        val showDiscount: Boolean,
        val coupon: String?,
    ) : OrderDetailItem()
}
