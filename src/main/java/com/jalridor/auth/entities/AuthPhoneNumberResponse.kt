/*
 * Holds the access token read from the JSON key "access_token".
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPhoneNumberResponse(
    @Json(name = "access_token")
    val token: String,
)
