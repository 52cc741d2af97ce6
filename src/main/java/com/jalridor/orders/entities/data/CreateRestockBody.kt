/*
 * Restock request payload for one product order line; comments and images may be null but have no
 * defaults, so callers must pass them explicitly.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRestockBody(
    @Json(name = "clientProductOrderId")
    val clientProductOrderId: String,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "comments")
    val comments: String?,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "images")
    val images: String?
)
