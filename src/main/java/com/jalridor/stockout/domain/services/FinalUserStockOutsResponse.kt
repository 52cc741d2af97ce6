/*
 * Describes one order's stockouts as received: the order number, the payment type description and
 * the affected products, all required.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalUserStockOutsResponse(
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "paymentTypeDescription") val paymentTypeDescription: String,
    @Json(name = "stockouts") val stockOuts: List<ProductStockOutResponse>
)
