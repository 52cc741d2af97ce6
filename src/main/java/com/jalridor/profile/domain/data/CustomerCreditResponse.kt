/*
 * Holds a customer's credit amount as a Double, together with the time it was created.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreditResponse(
    @Json(name = "credit") val credit: Double,
    @Json(name = "createdAt") val createdAt: CustomerCreditCreatedAt
)
