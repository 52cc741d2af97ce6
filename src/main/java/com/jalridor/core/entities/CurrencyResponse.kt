/*
 * Currency formatting data; none of these six properties is nullable or has a default.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonClass as v_2

@v_2(generateAdapter = true)
data class CurrencyResponse(
    val thousandsSeparator: String,
    val decimalSeparator: String,
    val decimalPrecision: Int,
    val symbol: String,
    val symbolAsPrefix: Boolean,
    val isoCode: String
)
