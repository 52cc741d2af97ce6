/*
 * Holds the state of the country screen: its entries, a stored entry, a loading flag, an optional
 * campaign and an observable int selection.
 */
package ui.country

import androidx.databinding.ObservableInt
import app.campaign.model.Campaign

data class CountryUiState(

    @JvmField val entries: List<CountryEntry>,

    val countryStore: CountryEntry?,

    @JvmField val loading: Boolean,

    @JvmField val campaign: Campaign?,

    @JvmField val selection: ObservableInt
)
