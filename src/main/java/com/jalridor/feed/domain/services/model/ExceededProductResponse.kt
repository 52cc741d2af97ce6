/*
 * Holds one product entry read from JSON: two identifiers, a name and two GMV amounts, with every
 * field nullable so that absent or null keys simply stay null.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExceededProductResponse(
    @Json(name = "ean")
    val ean: String?,
    @Json(name = "productUuid")
    val productUuid: String?,
    @Json(name = "productName")
    val productName: String?,
    @Json(name = "originalGmv")
    val originalGmv: Double?,
    @Json(name = "applicableGmv")
    val applicableGmv: Double?
)
