/*
 * Holds cash payment, earnings and redeemed credits as Doubles, with earnings mapped to the JSON
 * key totalEarnings.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailResponse(
    @field:Json(name = "cashPayment") val cashPayment: Double,
    @field:Json(name = "totalEarnings") val earnings: Double,
    @field:Json(name = "creditsRedeemed") val creditsRedeemed: Double
)
