/*
 * The body of a cart update: diff rows are required, and the coupon code and hash default to null.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartRequest(
    @Json(name = "diff")
    val diff: List<List<Any?>>,
    @Json(name = "couponCode")
    val couponCode: String? = null,
    @Json(name = "uniqueHash")
    val uniqueHash: String? = null
)
