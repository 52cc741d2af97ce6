/*
 * Holds the summary fields of an end-user order as a Moshi codegen class. When their keys are
 * absent, hasChanged and disableComplaintCreation default to false and status defaults to null.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders3.OrderType

@JsonClass(generateAdapter = true)
data class EndUserOrderResponse(
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "clientName") val clientName: String,
    @Json(name = "orderType") val orderType: OrderType,
    @Json(name = "totals") val orderTotals: TotalsResponse,
    @Json(name = "status") val status: String? = null,
    @Json(name = "paymentType") val paymentType: String?,
    @Json(name = "hasChanged") val hasChanged: Boolean = false,
    @Json(name = "disableComplaintCreation") val disableComplaintCreation: Boolean = false
)
