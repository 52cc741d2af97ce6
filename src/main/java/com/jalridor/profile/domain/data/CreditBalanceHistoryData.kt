/*
 * Moshi model for one credit balance history entry: when it happened, two texts describing it, its
 * CardType and an amount, all five required.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.card.CardType

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryData(
    @Json(name = "transactedAt")
    val transactedAt: CreditBalanceHistoryCreatedAt,

    @Json(name = "description")
    val description: String,

    @Json(name = "reason")
    val reason: String,

    @Json(name = "type")
    val type: CardType,

    @Json(name = "amount")
    val amount: Double
)
