package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/**
 * The mapper and use-case dependencies are injected, and the screen state is exposed as read-only
 * LiveData.
 */
class CountrySelectionViewModel(
    private val logger: Logger2,
    private val resourceProvider: SettingsHolder,
    private val analytics: SessionStore,
    val getCodeUseCase: b_2,
    val saveCodeUseCase: b_2,
    val updateCodeUseCase: b_2,
    val profileConsumerUseCase: b_2,
    private val countryMapper: Mapper<Unit, Option<CountryInfo>>,
    private val citiesMapper: Mapper<Unit, List<Campaign>>,
    private val saveCityMapper: b_2
) : BaseViewModel() {

    /**
     * Writes go through liveCountries, and observers see only countries.
     */
    private val liveCountries = MutableLiveData<CountryUiState>()
    val countries: LiveData<CountryUiState> get() = liveCountries

    private val navigationEvent = MutableLiveData<SingleEvent<ScreenEffect>>()
    val navigation: LiveData<SingleEvent<ScreenEffect>> get() = navigationEvent

    /**
     * Starts empty and is public and mutable, so any caller can replace the query.
     */
    var searchQuery: String = ""

}
