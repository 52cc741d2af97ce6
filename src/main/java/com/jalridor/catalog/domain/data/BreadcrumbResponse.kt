/*
 * Moshi model for a breadcrumb entry, mapping the JSON keys name and slug to required category
 * fields.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreadcrumbResponse(
    @Json(name = "name") val categoryName: String,
    @Json(name = "slug") val categorySlug: String
)
