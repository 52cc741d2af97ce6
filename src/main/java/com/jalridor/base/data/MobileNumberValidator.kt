/*
 * Two required strings describing a mobile number, read and written by
 * MobileNumberValidatorJsonAdapter.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNumberValidator(
    val pattern: String,
    val writingPattern: String
)
