package ui.country

import com.jalridor.base.data.CountryInfo

/**
 * The default state is not loading and has no selected country.
 */
data class FinalUserUiModel(
        val loading: Boolean = false,
        val selectedCountry: CountryInfo? = null
)
