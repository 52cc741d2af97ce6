/*
 * Describes one feed item: six required text fields, an optional main image, an optional images
 * object read through a qualified adapter, a required nested expiration date and a required
 * expired flag.
 */
package com.jalridor.feed.domain.services.model

import com.jalridor.feed.domain.services.model.adapter.NullToEmptyString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "shortDescription")
    val shortDescription: String,
    @Json(name = "longDescription")
    val longDescription: String,
    @Json(name = "mainImage")
    val mainImage: String?,
    @NullToEmptyString
    @Json(name = "images")
    val images: ImageResponse?,
    @Json(name = "expirationDate")
    val expirationDate: ExpirationDateResponse,
    @Json(name = "isExpired")
    val isExpired: Boolean
)
