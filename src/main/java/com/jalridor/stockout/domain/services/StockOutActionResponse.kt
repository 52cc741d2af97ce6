/*
 * One selectable stock-out action with its texts and an isDefault flag. Every field is required
 * when parsed from JSON.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOutActionResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "subDescription")
    val subDescription: String,
    @Json(name = "successDescription")
    val successDescription: String,
    @Json(name = "isDefault")
    val isDefault: Boolean
)
