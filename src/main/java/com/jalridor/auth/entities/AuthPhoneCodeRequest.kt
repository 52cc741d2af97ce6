/*
 * Carries a phone code string, exchanged as the JSON key "code".
 */
package com.jalridor.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPhoneCodeRequest(
    @Json(name = "code")
    val phoneCode: String,
)
