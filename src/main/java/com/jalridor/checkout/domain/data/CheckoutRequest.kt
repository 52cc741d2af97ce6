/*
 * Checkout request body that pairs a required customer with a required cart, both nested JSON
 * objects.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRequest(

    @Json(name = "customer")
    val customer: Customer,

    @Json(name = "cart")
    val cart: Cart
)
