/*
 * Describes the full detail payload of one end-user order for Moshi, with JSON keys pinned by
 * @Json and a generated adapter doing the parsing. Core order data is non-null, while lead-order,
 * contact, payment, status and flag fields may be null or absent.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders3.OrderType

/**
 * The Kotlin property leaderOrderNumber is bound to the JSON key leadOrderNumber, so renaming
 * either side alone breaks the mapping.
 */
@JsonClass(generateAdapter = true)
data class EndUserOrderDetailResponse(
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "leadOrderNumber") val leaderOrderNumber: String?,
    @Json(name = "clientName") val clientName: String,
    @Json(name = "clientPhone") val clientPhone: String?,
    @Json(name = "creationDate") val creationDate: DateResponse,
    @Json(name = "deliveryDate") val deliveryDate: DateResponse?,
    @Json(name = "products") val orderProducts: List<OrderProductResponse>,
    @Json(name = "totals") val orderTotals: TotalsResponse,
    @Json(name = "orderType") val orderType: OrderType,
    @Json(name = "isSubjectToChange") val isSubjectToChange: Boolean,
    @Json(name = "status") val status: String? = null,
    @Json(name = "leadOrderStatus") val leadOrderStatus: String? = null,
    @Json(name = "payment") val payment: PaymentResponse?,
    @Json(name = "couponCode") val couponCode: String? = null,
    @Json(name = "disableComplaintCreation") val disableComplaintCreation: Boolean? = null,
    @Json(name = "hasPendingStockOutAction") val hasPendingStockOutAction: Boolean?

)
