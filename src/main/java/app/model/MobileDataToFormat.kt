/*
 * Bundles a mobile number string with a country's info as one immutable value.
 */
package app.model

import com.jalridor.base.data.CountryInfo

data class MobileDataToFormat(
    val countryInfo: CountryInfo,
    val mobile: String
)
