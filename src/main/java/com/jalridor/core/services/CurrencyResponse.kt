/*
 * Currency formatting settings read from a country's currency key; all six fields are required and
 * non-null.
 */
package com.jalridor.core.services

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CurrencyResponse(
    val thousandsSeparator: String,
    val decimalSeparator: String,
    val decimalPrecision: Int,
    val symbol: String,
    val symbolAsPrefix: Boolean,
    val isoCode: String
)
