/*
 * Models a rejected order, mapping the JSON keys order_identifier and client_name to two required
 * strings.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RejectedOrderResponse(
    @field:Json(name = "order_identifier")
    val orderNumber: String,
    @field:Json(name = "client_name")
    val clientName: String
)
