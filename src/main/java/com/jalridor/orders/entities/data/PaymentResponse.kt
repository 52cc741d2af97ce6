package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing type key and an explicit null both leave type null.
 */
@JsonClass(generateAdapter = true)
public data class PaymentResponse(
    @field:Json(name = "type")
    @JvmField val type: String?,
)
