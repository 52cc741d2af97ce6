/*
 * Country configuration parsed by the generated adapter. A missing isPublic becomes true, a
 * missing isStoresMvp false, and a missing intercom null; supportPhone and keypassWebGateway may
 * be null but have no default.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonClass as v_2

@v_2(generateAdapter = true)
data class CountryResponse(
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
    val keypassWebGateway: String?,
    val onboardingVideoUrl: String,
    val supportUrl: String,
    val intercom: IntercomResponse? = null
)
