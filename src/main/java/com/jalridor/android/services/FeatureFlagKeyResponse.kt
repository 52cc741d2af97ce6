/*
 * Moshi model of a feature flag reply that carries only a boolean status.
 */
package com.jalridor.android.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlagKeyResponse(@Json(name = "status") val status: Boolean)
