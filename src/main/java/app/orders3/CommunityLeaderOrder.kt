/*
 * Holds one community leader order with its money totals, stock-out flags and the end-user orders
 * it groups. Hand-written equals, hashCode and toString behave like a data class over all 23
 * constructor properties, compared and hashed in declaration order. The mutable
 * incentiveApplicableSaleInfo counts in both equals and hashCode, so changing it while the object
 * is a hash key or set member breaks later lookups. orderNumber and status are exposed to Java as
 * plain fields.
 */
package app.orders3

/**
 * Most money fields default to 0.0. remainingForMinTotal also defaults to 0.0 but may be passed as
 * null.
 */
class CommunityLeaderOrder(
    @JvmField val orderNumber: String,
    @JvmField val status: OrderStatus?,

    val deliveryDate: Long,
    val timeZoneCreationDate: String,
    val earnings: Double,
    val endUserOrders: List<EndUserOrder>,
    val clientPayment: Double = 0.0,
    val discount: Double = 0.0,
    val leadPayment: Double = 0.0,
    val subtotal: Double = 0.0,
    val total: Double = 0.0,
    val discounts: Double = 0.0,
    val paymentOnDelivery: Double = 0.0,
    val hasChanged: Boolean,
    val hasPendingStockOutAction: Boolean,
    val hasStockOutProducts: Boolean,
    val outstandingCredit: Double = 0.0,
    val cashPayment: Double = 0.0,
    val totalEarnings: Double = 0.0,
    val creditsRedeemed: Double = 0.0,
    var incentiveApplicableSaleInfo: IncentiveApplicableSaleInfo? = null,
    val stepperProgress: Int = 0,
    val remainingForMinTotal: Double? = 0.0
) {
    /**
     * Folds each property into the result with multiplier 31, in the same order as equals.
     * Nullable properties add 0 when null. For example, a null status after orderNumber hash h
     * gives 31 * h + 0. Any property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + timeZoneCreationDate.hashCode()
        result = 31 * result + earnings.hashCode()
        result = 31 * result + endUserOrders.hashCode()
        result = 31 * result + clientPayment.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + leadPayment.hashCode()
        result = 31 * result + subtotal.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + paymentOnDelivery.hashCode()
        // Each Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (hasChanged) 1 else 0)
        result = 31 * result + (if (hasPendingStockOutAction) 1 else 0)
        result = 31 * result + (if (hasStockOutProducts) 1 else 0)
        result = 31 * result + outstandingCredit.hashCode()
        result = 31 * result + cashPayment.hashCode()
        result = 31 * result + totalEarnings.hashCode()
        result = 31 * result + creditsRedeemed.hashCode()
        result = 31 * result + (incentiveApplicableSaleInfo?.hashCode() ?: 0)
        // The Int is added directly as its own hash.
        result = 31 * result + stepperProgress
        result = 31 * result + (remainingForMinTotal?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property by name. endUserOrders prints through the list's toString, which uses
     * each EndUserOrder's generated toString.
     */
    override fun toString(): String {
        return "CommunityLeaderOrder(orderNumber=$orderNumber, status=$status, deliveryDate=$deliveryDate, timeZoneCreationDate=$timeZoneCreationDate, earnings=$earnings, endUserOrders=$endUserOrders, clientPayment=$clientPayment, discount=$discount, leadPayment=$leadPayment, subtotal=$subtotal, total=$total, discounts=$discounts, paymentOnDelivery=$paymentOnDelivery, hasChanged=$hasChanged, hasPendingStockOutAction=$hasPendingStockOutAction, hasStockOutProducts=$hasStockOutProducts, outstandingCredit=$outstandingCredit, cashPayment=$cashPayment, totalEarnings=$totalEarnings, creditsRedeemed=$creditsRedeemed, incentiveApplicableSaleInfo=$incentiveApplicableSaleInfo, stepperProgress=$stepperProgress, remainingForMinTotal=$remainingForMinTotal)"
    }

    /**
     * Two orders are equal only when all 23 properties match by ==. endUserOrders compares element
     * by element through EndUserOrder's generated equals.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any fields.
        if (this === other) return true
        // The class is final, so this accepts only CommunityLeaderOrder itself and rejects null.
        if (other !is CommunityLeaderOrder) return false

        return orderNumber == other.orderNumber &&
                status == other.status &&
                deliveryDate == other.deliveryDate &&
                timeZoneCreationDate == other.timeZoneCreationDate &&
                earnings == other.earnings &&
                endUserOrders == other.endUserOrders &&
                clientPayment == other.clientPayment &&
                discount == other.discount &&
                leadPayment == other.leadPayment &&
                subtotal == other.subtotal &&
                total == other.total &&
                discounts == other.discounts &&
                paymentOnDelivery == other.paymentOnDelivery &&
                hasChanged == other.hasChanged &&
                hasPendingStockOutAction == other.hasPendingStockOutAction &&
                hasStockOutProducts == other.hasStockOutProducts &&
                outstandingCredit == other.outstandingCredit &&
                cashPayment == other.cashPayment &&
                totalEarnings == other.totalEarnings &&
                creditsRedeemed == other.creditsRedeemed &&
                incentiveApplicableSaleInfo == other.incentiveApplicableSaleInfo &&
                stepperProgress == other.stepperProgress &&
                remainingForMinTotal == other.remainingForMinTotal
    }
}
