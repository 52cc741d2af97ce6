/*
 * Describes per-country configuration: gateway and shop addresses, country and dialing codes,
 * legal and support links, optional currency and phone-number validation, and a set of optional
 * carousel identifiers. The annotation makes Moshi use a generated adapter for it.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonClass

/**
 * The non-null String fields have no defaults, so they must appear in the JSON. When they are
 * absent, isPublic becomes true and isStoresMvp false.
 */
@JsonClass(generateAdapter = true)
data class CountryInfo(
    val apiGateway: String,
    val countryCode: String,
    val countryName: String,
    val flagUrl: String,
    val mobileCountryCode: String,
    val termsAndConditions: String,
    val webShop: String,
    val currency: Currency?,
    val mobileNumberValidator: MobileNumberValidator?,
    val supportPhone: String?,
    val isPublic: Boolean = true,
    val isStoresMvp: Boolean = false,
    val keypassWebGateway: String?,
    val onboardingVideoUrl: String? = "",

    val supportUrl: String? = "",
    val registrationCarouselId: String? = null,
    val finalUserRegistrationCarouselId: String? = null,
    val heroInfoCarouselId: String? = null,
    val weeklyEarningsCarouselId: String? = null,
    val clOrderMinTotalCarouselId: String? = null,
    val learnHowToWinCarouselId: String? = null,
    val getClientCarouselId: String? = null,
    val achieveCategoryGoalCarouselId: String? = null,
    val achieveWeeklyGoalCarouselId: String? = null,
    val payPendingHelpCarouselId: String? = null
)
