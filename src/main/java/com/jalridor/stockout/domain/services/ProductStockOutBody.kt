/*
 * Request payload pairing a product's uuid with an action string, serialized through Moshi's
 * generated adapter.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStockOutBody(
    @Json(name = "productUuid")
    val productUuid: String,
    @Json(name = "action")
    val action: String
)
