/*
 * Defines the closed set of row types one list can show: end-user and community-leader orders,
 * labels, goals, buttons and a totals footer. Because the class is sealed, a `when` over it can be
 * exhaustive. Amounts arrive as ready-made strings, so any formatting is done before these models
 * are built.
 */
package app.orders5

import app.orders.GoalsDataUi
import app.orders.ui.OrderDisplayable
import app.orders3.OrderStatus
import app.orders3.OrderStatus2
import app.orders3.PaymentType

sealed class ListItemUiModel {
    data class EndUserOrderItemUiModel(
        val orderNumber: String,
        val clientName: String,
        val clientPayment: String,
        override val paymentType: PaymentType? = null,
        override val status: OrderStatus2? = null,
        val isRestockOrder: Boolean = false,
        val isStockOutOrder: Boolean = false,
        val hasChanged: Boolean = false,
        val isComplaintCreationDisabled: Boolean = false,
    ) : ListItemUiModel(), OrderDisplayable {
        /**
         * The OrderDisplayable flags and texts come from this row's own fields: hasChanged,
         * isRestockOrder, isStockOutOrder, clientName and clientPayment, in that order.
         */
        override val isActive: Boolean
            get() = hasChanged
        override val isPaid: Boolean
            get() = isRestockOrder
        override val isDelivered: Boolean
            get() = isStockOutOrder
        override val dateText: String
            get() = clientName
        override val phoneText: String
            get() = clientPayment
    }

    /**
     * Whether the discount and outstanding-credit lines show is decided before this model is built
     * and passed in as the two flags.
     */
    data class FooterUiModel(
        val cashPayment: String,
        val discounts: String,
        val earnings: String,
        val usedCredits: String,
        val paymentOnDelivery: String,
        val outstandingCredit: String,
        val shouldDisplayDiscountsDetails: Boolean,
        val shouldDisplayOutstandingCredits: Boolean
    ) : ListItemUiModel()

    data class LabelItemUiModel(
        val title: String,
        val value: String
    ) : ListItemUiModel()

    data class GoalsUiModel(
        val incentives: GoalsDataUi?
    ) : ListItemUiModel()

    /**
     * The callback takes part in data-class equality, and lambdas compare by reference, so two
     * rows with equal text but separate lambda instances are unequal.
     */
    data class ButtonUiModel(
        val text: String,
        val callback: () -> Unit
    ) : ListItemUiModel()

    data class CommunityLeaderOrderItemUiModel(
        val orderNumber: String,
        val orderNumberFormatted: String,
        val status: OrderStatus?,
        val deliveryDate: String,
        val earnings: String,
        val discounts: String,
        val paymentOnDelivery: String,
        val total: String,
        val totalEndUserOrders: Int,
        val hasPendingStockOutAction: Boolean,
        val hasStockOutProducts: Boolean,
        val minimumClOrderMessage: String?
    ) : ListItemUiModel()
}
