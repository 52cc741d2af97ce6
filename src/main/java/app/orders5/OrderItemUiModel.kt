/*
 * Sealed row models for community-leader and end-user orders. Only the end-user row also
 * implements OrderDisplayable.
 */
package app.orders5

import app.orders.GoalsDataUi
import app.orders.ui.OrderDisplayable
import app.orders3.OrderStatus
import app.orders3.OrderStatus2
import app.orders3.PaymentType

sealed class OrderItemUiModel {
    /**
     * Unlike the community-leader row in ListItemUiModel, this one also carries goals, progress
     * and hasChanged.
     */
    data class CommunityLeaderOrderItemUiModel(
        val orderNumber: String,
        val orderNumberFormatted: String,
        val status: OrderStatus?,
        val deliveryDate: String,
        val earnings: String,
        val total: String,
        val discounts: String,
        val paymentOnDelivery: String,
        val totalEndUserOrders: Int,
        val hasChanged: Boolean,
        val goals: GoalsDataUi?,
        val progress: Int,
        val hasPendingStockOutAction: Boolean,
        val hasStockOutProducts: Boolean,
        val minimumClOrderMessage: String?
    ) : OrderItemUiModel()

    data class EndUserOrderItemUiModel(
        val orderNumber: String,
        val clientName: String,
        val clientPayment: String,
        override val status: OrderStatus2? = null,
        override val paymentType: PaymentType? = null,
        val isRestockOrder: Boolean = false,
        val isStockOutOrder: Boolean = false,
        val hasChanged: Boolean = false,
        val isComplaintCreationDisabled: Boolean = false,
    ) : OrderItemUiModel(), OrderDisplayable {
        /**
         * These OrderDisplayable values ignore the constructor arguments: all three flags are
         * always false and both texts are null.
         */
        override val isActive: Boolean
            get() = false
        override val isPaid: Boolean
            get() = false
        override val isDelivered: Boolean
            get() = false
        /**
         * These two are declared in the class body, so equals, hashCode, toString and copy leave
         * them out; their values stay null after copy.
         */
        override val dateText: String? = null
        override val phoneText: String? = null
    }
}
