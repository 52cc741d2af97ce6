package ui.country

import androidx.databinding.l_2
import app.campaign.model.Campaign

/**
 * countryStore and campaign may be null, while the list and position are always required.
 */
data class CountryUiState(

    val publicCountries: List<CountryEntry>,

    val countryStore: CountryEntry?,

    val isLoading: Boolean,

    val campaign: Campaign?,

    val selectedCountryPosition: l_2
)
