/*
 * Holds an access token and a refresh token; the refresh token defaults to an empty string when
 * its JSON key is absent.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPhoneCodeResponse(
    @Json(name = "access_token")
    val token: String,
    @Json(name = "refresh_token")
    val refreshToken: String = ""
)
