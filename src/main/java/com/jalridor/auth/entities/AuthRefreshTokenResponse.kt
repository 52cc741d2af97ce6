/*
 * Holds access and refresh tokens from the JSON keys "access_token" and "refresh_token"; neither
 * has a default.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRefreshTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
)
