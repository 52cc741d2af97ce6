/*
 * Holds the city confirmation screen's collaborators and the observable state it exposes: loading
 * and error signals, the city UI state and one-shot navigation events.
 */
package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.k_2
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.auth.callbacks.SupportEvent
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.livedata.SingleEvent
import app.optional.Option
import app.session2.SessionStore
import app.core.SettingsHolder
import ui.country.CityConfirmationUiState as CityUiState

class CityConfirmationViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: Analytics,
    val cityConfigUseCase: b_2,
    val countryUseCase: Mapper<Unit, Option<CountryInfo>>,
    val cityDataUseCase: b_2,
    @JvmField val saveServiceZone: b_2,
    @JvmField val saveBuyerType: b_2,
    @JvmField val getServiceZones: b_2
) : BaseViewModel() {

    @JvmField val showLoading = k_2<Any>()
    @JvmField val showError = k_2<Boolean>()

    @JvmField val liveCity = v_2<CityUiState>()
    /**
     * Returns liveCity itself, typed as LiveData, so views can observe it but not set it; writes
     * go through liveCity.
     */
    val city: LiveData<CityUiState> get() = liveCity

    @JvmField val navigationEvent = v_2<SingleEvent<SupportEvent>>()
    /**
     * Follows the same pattern as city: the single field navigationEvent backs both names, so
     * every event set on it reaches observers of navigation.
     */
    val navigation: LiveData<SingleEvent<SupportEvent>> get() = navigationEvent

}
