/*
 * Holds the country selection screen's collaborators, the countries UI state, the navigation event
 * stream and the current search text.
 */
package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.auth.callbacks.ScreenEffect
import app.campaign.model.Campaign
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.livedata.SingleEvent
import app.optional.Option
import app.session2.SessionStore
import app.core.SettingsHolder
import ui.country.CountryUiState

class CountrySelectionViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: Analytics,
    val countriesUseCase: b_2,
    val locationUseCase: b_2,
    val setCountryUseCase: b_2,
    val nextStepUseCase: b_2,
    val selectedCountryUseCase: Mapper<Unit, Option<CountryInfo>>,
    val configUseCase: Mapper<Unit, List<Campaign>>,
    private val saveCityMapper: b_2
) : BaseViewModel() {

    @JvmField val liveCountries = v_2<CountryUiState>()
    /**
     * Unlike the getters elsewhere, this is a field set once to liveCountries, and because
     * liveCountries is a val, both names stay the same object.
     */
    @JvmField val countries: LiveData<CountryUiState> = liveCountries

    @JvmField val navigationEvent = v_2<SingleEvent<ScreenEffect>>()
    /**
     * Read-only LiveData view of navigationEvent; values are set through navigationEvent or its
     * aliases.
     */
    val navigation: LiveData<SingleEvent<ScreenEffect>> get() = navigationEvent

    /** [navigationEvent] under the names the registration callbacks use. */
    @JvmField val screenEffects = navigationEvent
    @JvmField val events = navigationEvent

    /**
     * Current search text, which callers can change; it starts empty.
     */
    var searchQuery: String = ""

}
