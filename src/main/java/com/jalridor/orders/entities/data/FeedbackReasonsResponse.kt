/*
 * Holds feedback reasons parsed from JSON as two required lists of lists, under "delivery" and
 * "order".
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackReasonsResponse(

    @Json(name = "delivery")
    val delivery :  List<List<Delivery>>,

    @Json(name = "order")
    val order :  List<List<Order>>
)
