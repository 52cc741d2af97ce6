/*
 * Holds one incentive entry as decoded from JSON by Moshi; every property except code is non-null,
 * so the paired adapter rejects objects where any of those keys is absent or null.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveItemResponse(
    @Json(name = "code")
    val code: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "shortDescription")
    val shortDescription: String,
    @Json(name = "longDescription")
    val longDescription: String,
    @Json(name = "prize")
    val prize: String,
    @Json(name = "tasks")
    val tasks: String,
    @Json(name = "startLocalDateTime")
    val startLocalDateTime: String,
    @Json(name = "endLocalDateTime")
    val endLocalDateTime: String,
    @Json(name = "isActive")
    val isActive: Boolean
)
