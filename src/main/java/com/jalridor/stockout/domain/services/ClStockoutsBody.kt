/*
 * Pairs an optional end-user UUID with per-order stockout entries, serialized under the JSON key
 * "finalUserOrders".
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClStockoutsBody(
    @Json(name = "finalUserUuid") val finalUserUuid: String?,
    @Json(name = "finalUserOrders") val finalUserStockOuts: List<FinalUserStockOutsBody>
)
