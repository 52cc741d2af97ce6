/*
 * Holds pagination data read from JSON: total is required, while from, to, previousPage and
 * nextPage are null when absent.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationResponse(
    @Json(name = "total") val total: Int,
    @Json(name = "from") val from: Int? = null,
    @Json(name = "to") val to: Int? = null,
    @Json(name = "previous_page") val previousPage: Int? = null,
    @Json(name = "next_page") val nextPage: Int? = null
)
