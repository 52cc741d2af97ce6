package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.orders7.MessageUiEvent
import app.orders7.ProblemSelectionUiModel
import app.orders7.RestockProblemSelectionHandler
import com.jalridor.core.BaseViewModel

class RestockProblemSelectionViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    private val analytics: b_2,
) : BaseViewModel() {

    val stateLiveData = v_2<ProblemSelectionUiModel>()

    /**
     * The getter returns the same private instance on every access rather than a read-only copy.
     */
    val state get() = stateLiveData

    @JvmField val eventLiveData = v_2<SingleEvent<MessageUiEvent>>()

    /**
     * This block must stay below stateLiveData, since Kotlin runs initializers and init blocks in
     * source order.
     */
    init {
        stateLiveData.j(ProblemSelectionUiModel())
    }

    val events get() = eventLiveData

    /** Gives the restock problems of a product. */
    val getRestockProblemsUseCase: b_2 get() = analytics

    /** The state's loading flag as a LiveData of its own: setting it updates the state. */
    val isLoading: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(false) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            stateLiveData.value = stateLiveData.value?.copy(loading = value == true)
        }
    }

    /** Takes a failed load: connection and server failures become a message, others are logged. */
    val errorState: MutableLiveData<Throwable> = object : MutableLiveData<Throwable>() {
        override fun setValue(value: Throwable?) {
            super.setValue(value)
            if (value != null) RestockProblemSelectionHandler(this@RestockProblemSelectionViewModel, 1).accept(value)
        }
    }
}
