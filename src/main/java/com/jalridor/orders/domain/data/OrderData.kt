package com.jalridor.orders.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The products of one order with their restock availability. The list is required.
 */
@JsonClass(generateAdapter = true)
data class OrderData(@Json(name = "products")
                     val products: List<ProductData>)
