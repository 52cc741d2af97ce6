package com.jalridor.orders.entities.data

import jp.Json
import jp.JsonClass

/**
 * All five amounts are required; a missing or null field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TotalsResponse(
    @field:Json(name = "clientPayment") val clientPayment: Double,
    @field:Json(name = "discount") val discount: Double,
    @field:Json(name = "earnings") val earnings: Double,
    @field:Json(name = "leadPayment") val leadPayment: Double,
    @field:Json(name = "subtotal") val subtotal: Double
)
