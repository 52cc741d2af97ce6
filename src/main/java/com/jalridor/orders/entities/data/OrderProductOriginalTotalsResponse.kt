/*
 * Holds an order product's original quantity, client payment and lead payment, each a required
 * JSON number.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductOriginalTotalsResponse(
    @field:Json(name = "quantity") val quantity: Double,
    @field:Json(name = "clientPayment") val clientPayment: Double,
    @field:Json(name = "leadPayment") val leadPayment: Double
)
