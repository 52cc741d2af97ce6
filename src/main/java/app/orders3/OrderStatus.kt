/*
 * Lists the states of a community leader order. Ordinals follow declaration order.
 */
package app.orders3

enum class OrderStatus {
    OPEN, CLOSED, CANCELLED, DISPATCHED, IN_PROGRESS, DELIVERED;
}
