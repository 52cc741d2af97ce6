/*
 * One page of community leader orders: a required order list plus required pagination info, read
 * from the pagination key.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityLeaderOrdersResponse(
    @Json(name = "data")
    @JvmField val data: List<CommunityLeaderOrderResponse>,
    @Json(name = "pagination")
    @JvmField val paginationInfo: PaginationResponse
)
