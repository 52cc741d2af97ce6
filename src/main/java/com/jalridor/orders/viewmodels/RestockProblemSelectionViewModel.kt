package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.orders7.MessageUiEvent
import app.orders7.ProblemSelectionUiModel
import com.jalridor.core.BaseViewModel

class RestockProblemSelectionViewModel(
    private val logger: Logger2,
    private val resourceProvider: SettingsHolder,
    private val analytics: b_2,
) : BaseViewModel() {

    val stateLiveData = v_2<ProblemSelectionUiModel>()

    /**
     * The getter returns the same private instance on every access rather than a read-only copy.
     */
    val state get() = stateLiveData

    private val eventLiveData = v_2<SingleEvent<MessageUiEvent>>()

    /**
     * This block must stay below stateLiveData, since Kotlin runs initializers and init blocks in
     * source order.
     */
    init {
        stateLiveData.j(ProblemSelectionUiModel())
    }

    val events get() = eventLiveData
}
