/*
 * Moshi JSON model holding two optional feedback blocks, delivery and order, of the same shape:
 * optional details text, required integer rating and totalRating, and an optional list of reason
 * strings.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendFeedbackBody(
    @Json(name = "delivery")
    var delivery: Delivery?,
    @Json(name = "order")
    var order: Order?
) {
    /**
     * Delivery and Order have identical fields but stay distinct types, so each resolves to its
     * own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = "details")
        val details: String?,
        @Json(name = "rating")
        val rating: Int,
        @Json(name = "totalRating")
        val totalRating: Int,
        @Json(name = "reasons")
        val reasons: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "details")
        val details: String?,
        @Json(name = "rating")
        val rating: Int,
        @Json(name = "totalRating")
        val totalRating: Int,
        @Json(name = "reasons")
        val reasons: List<String>?
    )
}
