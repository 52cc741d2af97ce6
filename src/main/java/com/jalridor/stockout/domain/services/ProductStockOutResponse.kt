/*
 * Product returned by the stock-out service. The JSON key image fills url, and actions and action
 * may be null or absent.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStockOutResponse(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "image")
    val url: String,
    @Json(name = "actions")
    val actions: List<String>?,
    @Json(name = "action")
    val action: String?
)
