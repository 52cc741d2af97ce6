package com.jalridor.support.viewmodels

import androidx.lifecycle.MutableLiveData
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
import app.optional.Option
import state.SupportState

class SupportViewModel(
    val logger: Logger,
    val countryLoader: Mapper<Unit, Option<CountryInfo>>?
) : BaseViewModel() {
    /**
     * Starts with a default SupportState so observers get a value immediately; state is this same
     * object.
     */
    val mutableState = MutableLiveData<SupportState>(SupportState())
    val state: MutableLiveData<SupportState> = mutableState
    val events = MutableLiveData<Any>()
}
