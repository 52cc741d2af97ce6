/*
 * Pairs a cart payload with its user's data, both required, read from the "cart" and "user" keys.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEndUserResponse(
    @Json(name = "cart")
    val cart: EndUserCartResponse,
    @Json(name = "user")
    val user: EndUserDataResponse
) {}
