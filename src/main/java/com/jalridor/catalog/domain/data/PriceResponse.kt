/*
 * Holds price data read from JSON; every field is required and non-null, and the JSON key "value"
 * maps to leaderPrice.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceResponse(
    @Json(name = "value") val leaderPrice: Double,
    @Json(name = "earnings") val earnings: Double,
    @Json(name = "purchase_type") val purchaseType: String,
    @Json(name = "minimum") val minimum: Double,
    @Json(name = "maximum") val maximum: Double,
    @Json(name = "step") val step: Double,
    @Json(name = "client_price") val clientPrice: Double,
    @Json(name = "market_price") val marketPrice: Double
)
