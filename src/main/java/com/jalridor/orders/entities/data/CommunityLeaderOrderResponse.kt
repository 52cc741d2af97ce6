/*
 * Moshi-mapped community leader order in which only orderNumber and deliveryDate are required; the
 * other properties fall back to null, false or zero when absent, and the JSON key orders fills
 * endUserOrders.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaulted parameters are what drive the adapter's bitmask and its synthetic-constructor
 * path.
 */
@JsonClass(generateAdapter = true)
data class CommunityLeaderOrderResponse(
    @Json(name = "orderNumber")
    @JvmField val orderNumber: String,
    @Json(name = "status")
    @JvmField val status: String? = null,
    @Json(name = "deliveryDate")
    @JvmField val deliveryDate: DateResponse,
    @Json(name = "orders")
    val endUserOrders: List<EndUserOrderResponse>? = null,
    @Json(name = "totals")
    @JvmField val totals: TotalsResponse? = null,
    @Json(name = "detail")
    val detail: DetailResponse? = null,
    @Json(name = "summary")
    @JvmField val summary: SummaryResponse? = null,
    @Json(name = "hasChanged")
    val hasChanged: Boolean = false,
    @Json(name = "hasPendingStockOutAction")
    @JvmField val hasPendingStockOutAction: Boolean = false,
    @Json(name = "hasStockOutProducts")
    @JvmField val hasStockOutProducts: Boolean = false,
    @Json(name = "stepperProgress")
    val stepperProgress: Int = 0
)
