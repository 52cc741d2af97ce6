/*
 * Holds one country's configuration decoded from JSON by CountryResponseJsonAdapter; every
 * property without ? must be present and non-null, while isPublic, isStoresMvp and intercom fall
 * back to their defaults when absent.
 */
package com.jalridor.core.services

import com.jalridor.core.entities.IntercomResponse
import com.jalridor.core.entities.MobileNumberValidatorResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    val apiGateway: String,
    val countryCode: String,
    val countryName: String,
    val flagUrl: String,
    val mobileCountryCode: String,
    val termsAndConditions: String,
    val webShop: String,
    val currency: CurrencyResponse,
    val mobileNumberValidator: MobileNumberValidatorResponse,
    val supportPhone: String?,
    val isPublic: Boolean = true,
    val isStoresMvp: Boolean = false,
    val onboardingVideoUrl: String,
    val supportUrl: String,
    val intercom: IntercomResponse? = null
)
