/*
 * Response with one required uuid string, exposed as a JVM field instead of through a getter.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCartResponse(
    @Json(name = "uuid")
    @JvmField val uuid: String
) {}
