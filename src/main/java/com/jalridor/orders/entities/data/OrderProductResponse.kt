/*
 * Describes one product line of an order as decoded from JSON. The identifiers, name, quantity,
 * unit, category, client and lead payments, and operation group are required. The original totals,
 * image, content description and stockout fields may be null. The "original" key maps to
 * originalTotalsOrder and "image" maps to imageUrl. The two stockout properties default to null in
 * the constructor.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductResponse(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "uuid") val uuid: String,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "quantity") val quantity: Double,
    @field:Json(name = "purchaseType") val purchaseType: String,
    @field:Json(name = "unitOfMeasure") val unitOfMeasure: String,
    @field:Json(name = "categoryName") val categoryName: String,
    @field:Json(name = "clientPayment") val clientPayment: Double,
    @field:Json(name = "leadPayment") val leadPayment: Double,
    @field:Json(name = "original") val originalTotalsOrder: OrderProductOriginalTotalsResponse?,
    @field:Json(name = "image") val imageUrl: String?,
    @field:Json(name = "operationGroup") val operationGroup: String,
    @field:Json(name = "contentDescription") val contentDescription: String?,
    @field:Json(name = "stockoutActionQuantity") val stockoutActionQuantity: Double? = null,
    @field:Json(name = "stockoutAction") val stockoutAction: StockoutActionResponse? = null
)
