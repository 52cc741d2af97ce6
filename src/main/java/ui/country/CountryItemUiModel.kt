/*
 * Pairs a country's data with the label shown for it.
 */
package ui.country

import com.jalridor.base.data.CountryInfo

data class CountryEntry(

    @JvmField val countryInfo: CountryInfo,

    @JvmField val label: String
)
