package com.jalridor.orders.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the product availability call; data is required.
 */
@JsonClass(generateAdapter = true)
data class ProductAvailabilityResponse(@Json(name = "data")
                                       val data: OrderData)
