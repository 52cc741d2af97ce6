/*
 * Holds one incentive's progress from JSON: trait comes from "type", traitValue from
 * "accumulatedValue", plus the bonus achieved and the nested definition.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveResponse(
    @Json(name = "type")
    val trait : String,

    @Json(name = "accumulatedValue")
    val traitValue : Double,

    @Json(name = "bonusAchieved")
    val bonusAchieved : Double,

    @Json(name = "incentiveDefinition")
    val incentiveDefinition : IncentiveCataResponse
)
