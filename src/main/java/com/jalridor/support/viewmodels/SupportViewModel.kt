package com.jalridor.support.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
import app.optional.Option
import app.livedata.SingleEvent
import app.support.SupportUiModel as SupportState

class SupportViewModel(
    val logger: Logger,
    val countryLoader: Mapper<Unit, Option<CountryInfo>>?
) : BaseViewModel() {
    /**
     * Starts with a default SupportState so observers get a value immediately; state is this same
     * object.
     */
    @JvmField val mutableState = v_2<SupportState>().apply { value = SupportState() }
    @JvmField val state: v_2<SupportState> = mutableState
    val events = MutableLiveData<SingleEvent<String>>()

    /** The view model's disposables, under the name the support screen uses. */
    val compositeDisposable get() = disposables

    /** Loads the selected country, whose support page the screen shows. */
    val countryInfoUseCase get() = requireNotNull(countryLoader) { "No country loader" }

    fun showLoading() {
        mutableState.value = mutableState.value?.copy(loading = true)
    }

    fun hideLoading() {
        mutableState.value = mutableState.value?.copy(loading = false)
    }

    fun logError(throwable: Throwable) = logger.logError(TAG, throwable)

    /** A country without a support page leaves the url unset, so the current page stays. */
    fun onCountryInfoLoaded(countryInfo: Option<CountryInfo>) {
        mutableState.value = mutableState.value?.copy(url = countryInfo.unwrap()?.supportUrl)
    }

    /** The failure's message is shown to the user once. */
    fun handleError(throwable: Throwable) {
        events.value = SingleEvent(throwable.message.orEmpty())
    }

    private companion object {
        const val TAG = "SupportViewModel"
    }
}
