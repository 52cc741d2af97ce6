/*
 * Cart contents as a list of header strings plus product rows of untyped cells, with an optional
 * unique hash and coupon code that default to null.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndUserCartResponse(
    @Json(name = "headers")
    val headers: List<String>,
    @Json(name = "products")
    val products: List<List<Any?>>,
    @Json(name = "unique_hash")
    val hash: String? = null,
    @Json(name = "coupon_code")
    val couponCode: String? = null
) {}
