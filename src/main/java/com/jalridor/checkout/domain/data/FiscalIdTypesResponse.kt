/*
 * Code and label pair whose JSON keys are the property names themselves.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalIdTypesResponse(
    val code: String,
    val label: String
)
