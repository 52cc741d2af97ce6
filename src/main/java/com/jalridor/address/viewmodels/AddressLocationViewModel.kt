/*
 * Holds the address-location screen's data: a state stream seeded with a default
 * AddressLocationUiModel, a stream of SingleEvent-wrapped AddressLocation values, and publicly
 * writable latitude, longitude and address fields that start at zero and empty.
 */
package com.jalridor.address.viewmodels

import app.address.AddressLocation
import app.address.AddressLocationUiModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import com.jalridor.core.BaseViewModel
import app.livedata.SingleEvent

class AddressLocationViewModel : BaseViewModel() {

    @JvmField val mutableState = v_2<AddressLocationUiModel>()
    val state: LiveData<AddressLocationUiModel> = mutableState

    @JvmField val mutableEvent = MutableLiveData<SingleEvent<AddressLocation>>()
    val event: LiveData<SingleEvent<AddressLocation>> = mutableEvent

    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0
    @JvmField var address = ""

    init {
        // Seeding here means the first observer of state gets a model at once instead of waiting
        // for a post.
        mutableState.value = AddressLocationUiModel()
    }
}
