/*
 * Holds one optional string, addressUuid, which defaults to null.
 */
package com.jalridor.profile.entities.data

import jp.Json
import jp.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateAddressBody(
    @Json(name = "addressUuid") val addressUuid: String? = null
)
