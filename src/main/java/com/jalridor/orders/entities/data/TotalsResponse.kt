/*
 * Holds five required double totals, each mapped to a JSON key of the same name; generateAdapter
 * makes Moshi use a dedicated adapter class rather than reflection.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalsResponse(
    @field:Json(name = "clientPayment") @JvmField val clientPayment: Double,
    @field:Json(name = "discount") @JvmField val discount: Double,
    @field:Json(name = "earnings") @JvmField val earnings: Double,
    @field:Json(name = "leadPayment") @JvmField val leadPayment: Double,
    @field:Json(name = "subtotal") @JvmField val subtotal: Double
)
