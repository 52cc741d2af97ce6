package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.orders7.RestockUnitSelectionEvent
import app.orders7.RestockUnitSelectionState
import app.session2.SessionStore
import com.jalridor.core.BaseViewModel

class RestockUnitSelectionViewModel(
    val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: SessionStore,
    private val unitRepository: b_2
) : BaseViewModel() {


    private val stateLiveData = v_2<RestockUnitSelectionState>()

    /**
     * Every read returns the same stateLiveData instance that this class updates internally.
     */
    val state get() = stateLiveData

    /** The state, for callers that set it. */
    val mutableState get() = stateLiveData

    @JvmField val eventLiveData = v_2<SingleEvent<RestockUnitSelectionEvent>>()

    /**
     * This block must stay below stateLiveData, since initializers run in declaration order.
     */
    init {
        stateLiveData.j(RestockUnitSelectionState())
    }

    val events get() = eventLiveData

    /** Gives the support contact number that the help button opens a chat with. */
    val selection: b_2 get() = unitRepository
}
