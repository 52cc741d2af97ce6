/*
 * Holds the dependencies of an order confirmation screen and two observable holders: one for
 * one-time effects wrapped in UiState, one for UI models that is also reachable as events.
 */
package com.jalridor.checkout.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.checkout2.OrderConfirmationUiModel as ConfirmationEvent
import app.checkout2.OrderEffect as ConfirmationState
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.UseCase
import app.core.SettingsHolder as SessionStore
import app.livedata.SingleEvent as UiState

/**
 * Adds no methods of its own; all behaviour beyond these fields comes from BaseViewModel.
 */
class OrderConfirmationViewModel(
    @JvmField val logger: Logger,
    @JvmField val sessionStore: SessionStore,
    @JvmField val repository: b_2,
    @JvmField val priceFormatter: UseCase<Double, String>
) : BaseViewModel() {

    /**
     * Unlike mutableEvents, this has no public alias here.
     */
    @JvmField val mutableEffects = v_2<UiState<ConfirmationState>>()

    @JvmField val mutableEvents = v_2<ConfirmationEvent>()
    /**
     * Exposes the same instance as mutableEvents, not a copy.
     */
    @JvmField val events: v_2<ConfirmationEvent> = mutableEvents
}
