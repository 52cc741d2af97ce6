/*
 * Cart payload with an optional deep link and a required hash string.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cart(

    @Json(name = "deeplink")
    val deepLink: String?,

    @Json(name = "hash")
    val hash: String
)
