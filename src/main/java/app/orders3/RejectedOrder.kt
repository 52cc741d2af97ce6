/*
 * Holds an order number and client name, and @JvmField exposes both as plain Java fields.
 */
package app.orders3

data class RejectedOrder(
    @JvmField val orderNumber: String,
    @JvmField val clientName: String,
)
