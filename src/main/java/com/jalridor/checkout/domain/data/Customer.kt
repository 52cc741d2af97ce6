/*
 * Customer details sent at checkout: full name, mobile country code and mobile number, all three
 * required strings.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(

    @Json(name = "fullName")
    val fullName: String,

    @Json(name = "mobileCountryCode")
    val mobileCountryCode: String,

    @Json(name = "mobile")
    val mobile: String
)
