package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body with a single required feedId string.
 */
@JsonClass(generateAdapter = true)
data class DirectSaleBody(
    @Json(name = "feedId")
    val feedId: String
)
