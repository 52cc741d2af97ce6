/*
 * Data model for a profile JSON object, read and written by ProfileResponseJsonAdapter using the
 * Json key on each property. The three strings uuid, mobile and mobileCountryCode are required.
 * Six properties carry defaults that apply when their keys are absent.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire name profile maps to personalInfo, and the two fiscalIdentification keys map to
 * fiscalId and fiscalIdType.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(
        @Json(name = "uuid") val uuid: String,
        @Json(name = "mobile") val mobile: String,
        @Json(name = "mobileCountryCode") val mobileCountryCode: String,
        @Json(name = "firstName") val firstName: String?,
        @Json(name = "lastName") val lastName: String?,
        @Json(name = "addresses") val addresses: List<AddressResponse> = emptyList(),
        @Json(name = "email") val email: String?,
        @Json(name = "buyerType") val buyerType: String?,
        @Json(name = "fiscalIdentification") val fiscalId: String?,
        @Json(name = "fiscalIdentificationType") val fiscalIdType: String?,
        @Json(name = "profile") val personalInfo: PersonalInfoResponse? = null,
        @Json(name = "segment") val segment: String? = null,
        @Json(name = "appliesForBonusOnSales") val appliesForBonusOnSales: Boolean = false,
        @Json(name = "appliesForLeadOrderIncentives") val appliesForLeadOrderIncentives: Boolean = false,
        @Json(name = "audiences") val audiences: List<String>? = listOf(),
)
