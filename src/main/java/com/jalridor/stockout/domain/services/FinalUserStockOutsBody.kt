/*
 * Lists the stockout entries for one order, keyed by a required order number.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalUserStockOutsBody(
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "stockouts") val stockOuts: List<ProductStockOutBody>
)
