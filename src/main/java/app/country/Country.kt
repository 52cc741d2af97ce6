/*
 * Lists the supported countries, each with a string resource label and a country code.
 * fromCountryCode throws unless exactly one entry matches the code.
 */
package app.country

import com.jalridor.android.R

enum class Country(val label: Int, val countryCode: String) {
    COLOMBIA(R.string.country_colombia, "CO"),
    MEXICO(R.string.country_mexico, "MX"),
    BRAZIL(R.string.country_brazil, "BR");



    companion object {
        fun fromCountryCode(countryCode: String): Country {
            return values().single { it.countryCode == countryCode }
        }
    }
}
