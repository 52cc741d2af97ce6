/*
 * Holds two required strings, pattern and writingPattern, that are read from JSON.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNumberValidatorResponse(val pattern: String, val writingPattern: String)
