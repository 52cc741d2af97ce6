/*
 * Request body carrying a basket diff as rows of untyped, nullable JSON values.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCartRequest(
    @Json(name = "diff")
    val diff: List<List<Any?>>
) {}
