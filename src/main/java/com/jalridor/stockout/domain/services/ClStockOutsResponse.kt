/*
 * Models one end user's stockout reply: an optional UUID, a required name, and per-order stockouts
 * read from the JSON key "finalUserOrders".
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClStockOutsResponse(
    @Json(name = "finalUserUuid") val finalUserUuid: String?,
    @Json(name = "finalUserName") val finalUserName: String,
    @Json(name = "finalUserOrders") val finalUserStockOuts: List<FinalUserStockOutsResponse>,
)
