/*
 * Holds a product's pricing as eight required fields: seven Doubles plus purchaseType as a String.
 * The JSON key value maps to the property price.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductPriceResponse(
    @Json(name = "value") val price: Double,
    @Json(name = "earnings") val earnings: Double,
    @Json(name = "purchase_type") val purchaseType: String,
    @Json(name = "minimum") val minimum: Double,
    @Json(name = "maximum") val maximum: Double,
    @Json(name = "step") val step: Double,
    @Json(name = "market_price") val marketPrice: Double,
    @Json(name = "client_price") val clientPrice: Double,
)
