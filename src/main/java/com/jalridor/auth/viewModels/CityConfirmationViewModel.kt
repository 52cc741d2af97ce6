package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.callbacks.SupportEvent
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.livedata.SingleEvent
import app.optional.Option
import app.session2.SessionStore
import app.core.SettingsHolder
import uistate.CityUiState

class CityConfirmationViewModel(
    private val logger: Logger2,
    private val resourceProvider: SettingsHolder,
    private val analytics: SessionStore,
    val profileConsumerUseCase: b_2,
    private val accountPageUseCase: Mapper<Unit, Option<CountryInfo>>,
    val getOrderStockUseCase: b_2,
    val getPackageStockUseCase: b_2,
    val getCampaignUseCase: b_2,
    val getAppLoyaltyUseCase: b_2
) : BaseViewModel() {

    /**
     * These are data-binding observables for layouts, and they are separate from the LiveData
     * below.
     */
    val showLoading = ObservableField<Any>()
    val showError = ObservableField<Boolean>()

    /**
     * The mutable source stays private, and observers only get the read-only city view.
     */
    private val liveCity = MutableLiveData<CityUiState>()
    val city: LiveData<CityUiState> get() = liveCity

    /**
     * Navigation values are wrapped in SingleEvent and exposed read-only.
     */
    private val navigationEvent = MutableLiveData<SingleEvent<SupportEvent>>()
    val navigation: LiveData<SingleEvent<SupportEvent>> get() = navigationEvent

}
