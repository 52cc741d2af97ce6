/*
 * Response grouping the available actions with pending and resolved ClStockOutsResponse lists. All
 * three lists are required.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOutResponse(
    @Json(name = "actions")
    val actions: List<StockOutActionResponse>,
    @Json(name = "pendingActions")
    val pendingActions: List<ClStockOutsResponse>,
    @Json(name = "resolved")
    val resolved: List<ClStockOutsResponse>
)
