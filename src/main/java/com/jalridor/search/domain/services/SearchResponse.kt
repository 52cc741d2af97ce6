/*
 * Wraps the JSON object whose "data" array holds the search products.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
  @Json(name = "data") val data: List<SearchProductResponse>
)
