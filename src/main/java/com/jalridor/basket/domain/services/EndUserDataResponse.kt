/*
 * User contact details: first and last name, a mobile number and its country code, all required
 * strings with no defaults.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndUserDataResponse(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "mobileCountryCode")
    val mobileCountryCode: String
) {}
