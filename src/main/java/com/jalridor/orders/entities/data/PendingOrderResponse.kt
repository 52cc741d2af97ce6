/*
 * Models one pending order: a required order number, client name, creation date and totals, where
 * orderTotals is read from the key totals, plus an optional payment.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PendingOrderResponse(
    @field:Json(name = "orderNumber")
    @JvmField val orderNumber: String,
    @field:Json(name = "clientName")
    @JvmField val clientName: String,
    @field:Json(name = "creationDate")
    @JvmField val creationDate: DateResponse,
    @field:Json(name = "totals")
    @JvmField val orderTotals: TotalsResponse,
    @field:Json(name = "payment")
    @JvmField val payment: PaymentResponse?,
)
