/*
 * Holds ten optional carousel identifiers that are read from JSON through the generated adapter
 * beside it.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class IntercomResponse(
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
