/*
 * Carries the login reply: each property maps to a snake_case JSON key, and all five, expires_in
 * included, are non-null strings.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "access_token") val token: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "user_uuid") val userUuid: String
)
