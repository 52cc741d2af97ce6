/*
 * Checkout result carrying the order identifiers, client and lead names, delivery date and totals,
 * with every field required. Equality and hashing compare all six fields, and toString prints them
 * under its own labels.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutResponse(

    @Json(name = "order_identifier")
    val orderIdentifier: String,

    @Json(name = "community_manager_order_identifier")
    val communityManagerOrderIdentifier: String,

    @Json(name = "client_name")
    val clientName: String,

    @Json(name = "communityLeadName")
    val communityLeadName: String,

    @Json(name = "delivery_date")
    val deliveryDate: DateResponse,

    @Json(name = "totals")
    val totals: PricesResponse
) {

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; the
     * nested DateResponse and PricesResponse values are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutResponse) return false

        if (orderIdentifier != other.orderIdentifier) return false
        if (communityManagerOrderIdentifier != other.communityManagerOrderIdentifier) return false
        if (clientName != other.clientName) return false
        if (communityLeadName != other.communityLeadName) return false
        if (deliveryDate != other.deliveryDate) return false
        if (totals != other.totals) return false

        return true
    }

    /**
     * Folds the fields together with the usual 31 multiplier, so two responses that are equal
     * under equals always give the same hash; the Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = orderIdentifier.hashCode()
        result = 31 * result + communityManagerOrderIdentifier.hashCode()
        result = 31 * result + clientName.hashCode()
        result = 31 * result + communityLeadName.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + totals.hashCode()
        return result
    }

    /**
     * The labels differ from the property names; for example, orderIdentifier prints as
     * orderNumber and totals as orderTotals.
     */
    override fun toString(): String {
        return "CheckoutResponse(" +
                "orderNumber=$orderIdentifier, " +
                "communityLeaderOrderNumber=$communityManagerOrderIdentifier, " +
                "clientName=$clientName, " +
                "leaderName=$communityLeadName, " +
                "deliveryDate=$deliveryDate, " +
                "orderTotals=$totals" +
                ")"
    }
}
