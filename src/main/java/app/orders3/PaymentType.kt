/*
 * Payment methods an order can use, serialized by their constant names.
 */
package app.orders3

enum class PaymentType {
    ONLINE,
    CASH,
    PIX,
    PSE
}
