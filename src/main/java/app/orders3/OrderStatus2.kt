/*
 * Names the states an order can be in, from creation and payment through confirmation, packing and
 * delivery, plus rejection and cancellation.
 */
package app.orders3

enum class OrderStatus2 {
    CREATED,
    PENDING_PAYMENT,//pending para pagar
    PENDING_TO_CONFIRM,
    CONFIRMED,
    REJECTED,
    CANCELED,
    PACKED,
    DELIVERED
}
