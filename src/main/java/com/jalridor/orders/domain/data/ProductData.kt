/*
 * Holds one product's identifier, step, restock quantity and restock status read from JSON;
 * quantityForRestock falls back to 0.0 when its key is missing, and the other three are required.
 */
package com.jalridor.orders.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductData(@Json(name = "uuid")
                       val uuid: String,
                       @Json(name = "step")
                       val step: Double,
                       @Json(name = "quantityForRestock")
                       val quantityForRestock: Double = 0.0,
                       @Json(name = "restockCreationAvailableness")
                       val restockCreationAvailableness: String)
