/*
 * Holds a decoded carts payload: a list of individual carts plus one collection string.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartsResponse(
    @Json(name = "carts") val carts: List<IndividualCartResponse>,
    @Json(name = "collection") val collection: String
)
