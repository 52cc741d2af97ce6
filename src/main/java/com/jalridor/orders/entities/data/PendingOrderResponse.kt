package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only payment may be absent or null. The "totals" key fills orderTotals.
 */
@JsonClass(generateAdapter = true)
public data class PendingOrderResponse(
    @field:Json(name = "orderNumber")
    val orderNumber: String,
    @field:Json(name = "clientName")
    val clientName: String,
    @field:Json(name = "creationDate")
    val creationDate: DateResponse,
    @field:Json(name = "totals")
    val orderTotals: TotalsResponse,
    @field:Json(name = "payment")
    val payment: PaymentResponse?,
)
