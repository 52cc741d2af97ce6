/*
 * Read-only description of an order's status, flags, payment type, and display-ready date and
 * phone text.
 */
package app.orders.ui

import app.orders3.OrderStatus2
import app.orders3.PaymentType

interface OrderDisplayable {
    val status: OrderStatus2?
    val isActive: Boolean
    val isPaid: Boolean
    val isDelivered: Boolean
    val paymentType: PaymentType?
    val dateText: String?
    val phoneText: String?
}
