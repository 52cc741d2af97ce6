/*
 * Moshi JSON model of five amounts: discounts, total and paymentOnDelivery are required doubles,
 * while outstandingCredit and remainingForMinTotal may be absent or null.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryResponse(
    @field:Json(name = "discounts")
    val discounts: Double,
    @field:Json(name = "total")
    val total: Double,
    @field:Json(name = "paymentOnDelivery")
    val paymentOnDelivery: Double,
    @field:Json(name = "outstandingCredit")
    val outstandingCredit: Double?,
    @field:Json(name = "remainingForMinTotal")
    @JvmField val remainingForMinTotal: Double?
)
