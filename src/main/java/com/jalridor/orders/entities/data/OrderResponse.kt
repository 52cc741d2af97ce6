/*
 * Response model for one order, bound to JSON by a generated Moshi adapter.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders3.OrderType

/**
 * status and couponCode default to null when absent. payment is nullable but has no default, so
 * the adapter always passes a value for it.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name = "clientName")
    val clientName: String,
    @Json(name = "creationDate")
    val creationDate: DateResponse,
    @Json(name = "totals")
    val orderTotals: TotalsResponse,
    @Json(name = "orderType")
    val orderType: OrderType,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "payment")
    val payment: PaymentResponse?,
    @Json(name = "couponCode")
    val couponCode: String? = null
)
