/*
 * Models one page of pending orders: the list of orders, read from data, plus its pagination
 * block.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingOrdersResponse(
    @field:Json(name = "data")
    @JvmField val data: List<PendingOrderResponse>,
    @field:Json(name = "pagination")
    @JvmField val paginationInfo: PaginationResponse,
)
