package ui.country

import com.jalridor.base.data.CountryInfo

/**
 * The default state is not loading and has no selected country.
 */
data class RegistrationState(
        val loading: Boolean = false,
        val selectedCountry: CountryInfo? = null
)
