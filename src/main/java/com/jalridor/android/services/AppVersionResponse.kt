/*
 * Moshi model of the app version check: whether an update is forced, and the minimum version.
 */
package com.jalridor.android.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionResponse(@Json(name = "forced") val forceUpdate: Boolean, @Json(name = "minimum") val minimumVersion: Long)
