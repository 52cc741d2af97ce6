/*
 * Holds optional personal profile details as nullable strings plus a business card flag; every
 * field has a default, so any subset of keys, including none, builds an instance.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalInfoResponse(
        @Json(name = "birthDate") val birthDate: String? = null,
        @Json(name = "city") val city: String? = null,
        @Json(name = "addressDetails") val addressDetails: String? = null,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "hasChildren") val hasChildren: String? = null,
        @Json(name = "workingStatus") val workingStatus: String? = null,
        @Json(name = "hasRenderedBusinessCard") val hasRenderedBusinessCard: Boolean? = false
)
