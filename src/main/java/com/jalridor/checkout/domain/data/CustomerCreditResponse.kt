/*
 * Holds a credit amount as a Double with its createdAt value, both required JSON keys.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreditResponse(
    @Json(name = "credit") val credit: Double,
    @Json(name = "createdAt") val createdAt: CustomerCreditCreatedAt
)
