/*
 * Holds the pagination block of a response: a required total count, plus optional from, to,
 * previous-page and next-page numbers that default to null when absent.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationResponse(
    @field:Json(name = "total")
    @JvmField val total: Int,
    @field:Json(name = "from")
    val from: Int? = null,
    @field:Json(name = "to")
    val to: Int? = null,
    @field:Json(name = "previous_page")
    val previousPage: Int? = null,
    @field:Json(name = "next_page")
    @JvmField val nextPage: Int? = null,
)
