/*
 * Moshi-mapped payload carrying two required lists of reasons, one for product restocks and one
 * for order cancellation.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonsResponse (
    @Json(name = "productsRestockReasons")
    @JvmField val productsRestockReasons: List<ProductsRestockReasons>,
    @Json(name = "cancelOrderReasons")
    @JvmField val cancelOrderReasons: List<CancelOrderReasons>,
)
