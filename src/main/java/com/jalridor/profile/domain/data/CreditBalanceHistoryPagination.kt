/*
 * Holds the paging block of a credit balance history reply. It has four optional page bounds and
 * links that default to null, and a required total.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceHistoryPagination(
    @Json(name = "from") val from: Int? = null,
    @Json(name = "to") val to: Int? = null,
    @Json(name = "next_page") val nextPage: Int? = null,
    @Json(name = "previous_page") val previousPage: Int? = null,
    @Json(name = "total") val total: Int
)
