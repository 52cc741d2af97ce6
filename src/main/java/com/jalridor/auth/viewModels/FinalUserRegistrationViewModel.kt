package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.callbacks.NavigationAction
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.livedata.SingleEvent
import app.optional.Option
import app.session2.SessionStore
import app.core.SettingsHolder
import ui.country.RegistrationState

class FinalUserRegistrationViewModel(
    private val logger: Logger2,
    private val resourceProvider: SettingsHolder,
    private val analytics: SessionStore,
    val profileConsumerUseCase: b_2,
    private val profileMapper: Mapper<Unit, Option<CountryInfo>>
) : BaseViewModel() {

    private val liveUserData = MutableLiveData<RegistrationState>()
    /**
     * Exposed as MutableLiveData, so callers can set it too. navigationEvent is read-only.
     */
    val userData: MutableLiveData<RegistrationState> get() = liveUserData

    private val liveNavigationEvent = MutableLiveData<SingleEvent<NavigationAction>>()
    val navigationEvent: LiveData<SingleEvent<NavigationAction>> get() = liveNavigationEvent

    /**
     * A default state is set here so userData.value is non-null before the first update.
     */
    init {
        userData.value = RegistrationState()
    }

}
