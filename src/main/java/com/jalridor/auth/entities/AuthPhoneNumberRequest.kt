/*
 * Holds the string fields exchanged as one JSON object. Only phoneNumber, countryCode and
 * codeChannel lack defaults; all other properties default to null. phoneNumber and countryCode use
 * the JSON keys "mobile" and "mobileCountryCode", while every other property uses its own name as
 * its key.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPhoneNumberRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "identifier")
    val identifier: String? = null,
    @Json(name = "socialProvider")
    val socialProvider: String? = null,
    @Json(name = "mobile")
    val phoneNumber: String,
    @Json(name = "mobileCountryCode")
    val countryCode: String,
    @Json(name = "codeChannel")
    val codeChannel: String,
    @Json(name = "appsFlyerId")
    val appsFlyerId: String? = null,
    @Json(name = "advertisingId")
    val advertisingId: String? = null,
    @Json(name = "device")
    val device: String? = null,
)
