/*
 * Holds one incentive entry decoded from JSON: traitValue, incentiveDefinition and currentTier are
 * required and non-null, while applicableTotal, type and bonusAchieved may be absent or null.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveObjectResponse(
    @Json(name = "traitValue") val traitValue: Double,
    @Json(name = "applicableTotal") val applicableTotal: Float?,
    @Json(name = "type") val type: String?,
    @Json(name = "bonusAchieved") val bonusAchieved: Int?,
    @Json(name = "incentiveDefinition") val incentiveDefinition: IncentiveDefinitionResponse,
    @Json(name = "currentTier") val currentTier: CurrentTierResponse
)
