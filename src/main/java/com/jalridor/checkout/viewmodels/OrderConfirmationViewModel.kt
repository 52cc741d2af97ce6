package com.jalridor.checkout.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import checkoutmodel.ConfirmationEvent
import checkoutmodel.ConfirmationState
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.UseCase
import app.session2.SessionStore
import usecase.UiState

class OrderConfirmationViewModel(
    val logger: Logger,
    val sessionStore: SessionStore,
    val userUseCase: b_2,
    val priceFormatter: UseCase<Double, String>
) : BaseViewModel() {

    /**
     * Unlike _events, this has no public alias here.
     */
    val _state = MutableLiveData<UiState<ConfirmationState>>()

    val _events = MutableLiveData<ConfirmationEvent>()
    /**
     * Exposes the same instance as _events, not a copy.
     */
    val events: MutableLiveData<ConfirmationEvent> = _events
}
