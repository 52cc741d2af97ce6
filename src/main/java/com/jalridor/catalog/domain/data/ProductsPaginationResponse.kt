/*
 * Pairs one page of products from the "data" array with the "pagination" block describing it.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsPaginationResponse(
    @Json(name = "data") val data: List<ProductResponse>,
    @Json(name = "pagination") val paginationInfo: PaginationResponse,
)
