/*
 * One credit balance history entry: when it happened, two text fields, a CardType-typed kind and a
 * Double amount. The adapter requires every field when decoding.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.card.CardType as CreditBalanceHistoryType

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryData(
    @Json(name = "transactedAt") val transactedAt: CreditBalanceHistoryCreatedAt,
    @Json(name = "description") val description: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "type") val type: CreditBalanceHistoryType,
    @Json(name = "amount") val amount: Double
)
