package com.jalridor.address.viewmodels

import app.address.AddressLocation
import app.address.AddressLocationUiModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import app.livedata.SingleEvent

class AddressLocationViewModel : BaseViewModel() {

    private val mutableState = MutableLiveData<AddressLocationUiModel>()
    val state: LiveData<AddressLocationUiModel> = mutableState

    private val mutableEvent = MutableLiveData<SingleEvent<AddressLocation>>()
    val event: LiveData<SingleEvent<AddressLocation>> = mutableEvent

    var latitude = 0.0
    var longitude = 0.0
    var address = ""

    init {
        // Seed state with a default model so observers get a value as soon as they subscribe,
        // before any coordinates are set.
        mutableState.value = AddressLocationUiModel()
    }
}
