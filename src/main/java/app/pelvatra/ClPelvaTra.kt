package app.pelvatra

import app.orders.OrderStatus

data class ClPelvaTra(
    val orderNumber: String,
    val deliveryDateFormatted: String,
    val status: OrderStatus?,
    val progress: Int,
    val drawable: Int?,
    val minimumClOrderMessage: String?
) {
    companion object {
        /**
         * This runs once, when the ClPelvaTra class itself is first initialized.
         */
        init {
            // Makes sure OrderStatus is initialized along with this class
            OrderStatus.Companion
        }
    }

}
