/*
 * Currency data read from JSON by CurrencyJsonAdapter; every property is required except isoCode.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val thousandsSeparator: String,
    val decimalSeparator: String,
    val decimalPrecision: Int,
    val symbol: String,
    val symbolAsPrefix: Boolean,
    val isoCode: String?
)
