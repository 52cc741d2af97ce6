/*
 * Request payload wrapping a required list of ClStockoutsBody entries under actions.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOutBody(
    @Json(name = "actions")
    val actions: List<ClStockoutsBody>
)
