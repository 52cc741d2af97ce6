/*
 * Holds the confirmation screen's state, which starts as an empty ConfirmationUiModel, along with
 * a LiveData of single-shot checkout events that is named state.
 */
package com.jalridor.orders.viewmodels

import androidx.lifecycle.v_2
import app.contract.Logger2
import app.livedata.SingleEvent
import app.orders7.CheckoutUiEvent
import app.orders7.ConfirmationUiModel
import com.jalridor.core.BaseViewModel

class RestockConfirmationViewModel(private val logger: Logger2) : BaseViewModel() {

    val stateLiveData = v_2<ConfirmationUiModel>()

    val state = v_2<SingleEvent<CheckoutUiEvent>>()

    init {
        stateLiveData.j(ConfirmationUiModel())
    }
}
