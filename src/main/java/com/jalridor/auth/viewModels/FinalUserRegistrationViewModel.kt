package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.auth.callbacks.NavigationAction
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.livedata.SingleEvent
import app.optional.Option
import app.session2.SessionStore
import app.core.SettingsHolder
import er.l_2
import ui.country.RegistrationState

class FinalUserRegistrationViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: Analytics,
    @JvmField val finalUserUseCase: b_2,
    private val profileMapper: Mapper<Unit, Option<CountryInfo>>
) : BaseViewModel() {

    @JvmField val liveUserData = v_2<RegistrationState>()
    /**
     * Exposed as MutableLiveData, so callers can set it too. navigationEvent is read-only.
     */
    val userData: MutableLiveData<RegistrationState> get() = liveUserData

    @JvmField val liveNavigationEvent = v_2<SingleEvent<NavigationAction>>()
    val navigationEvent: LiveData<SingleEvent<NavigationAction>> get() = liveNavigationEvent

    /**
     * A default state is set here so userData.value is non-null before the first update.
     */
    init {
        userData.value = RegistrationState()
    }

    /**
     * The selected country's info, as an option: none when no country is selected yet.
     */
    fun getUserInfo(input: Unit): l_2<Option<CountryInfo>> = profileMapper.map(input)

    /**
     * Publishes a copy of the current state with loading set; no state publishes null.
     */
    fun setLoading(loading: Boolean) {
        liveUserData.value = userData.value?.copy(loading = loading)
    }

    /**
     * Publishes a copy of the current state holding countryInfo (a CountryInfo, or null).
     */
    fun onUserInfoLoaded(countryInfo: Any?) {
        liveUserData.value = userData.value?.copy(countryInfo = countryInfo as CountryInfo?)
    }

    /**
     * Logs a failure to read the selected country's info.
     */
    fun onError(error: Throwable) {
        logger.logError("getSelectedCountryInfo", error)
    }
}
