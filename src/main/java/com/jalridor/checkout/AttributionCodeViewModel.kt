/*
 * Holds the attribution code screen's one-off results and its current state behind read-only
 * properties, and seeds the state with a default AttributionCodeState when constructed.
 */
package com.jalridor.checkout

import app.analytics.Analytics
import android.support.v4.media.b_2
import androidx.lifecycle.u_2
import com.jalridor.core.BaseViewModel
import app.livedata.SingleEvent as Event
import logging.Logger
import ui.AttributionCodeResult
import ui.AttributionCodeState

internal class AttributionCodeViewModel(
    private val logger: Logger,
    private val analytics: Analytics,
    private val mediaHelper: b_2?
) : BaseViewModel() {
    private val _result = u_2<Event<AttributionCodeResult>>()
    /**
     * The public properties are the same objects as the private ones, typed the same.
     */
    val result: u_2<Event<AttributionCodeResult>> = _result

    private val _state = u_2<AttributionCodeState>()
    val state: u_2<AttributionCodeState> = _state

    init {
        state.j(AttributionCodeState())
    }
}
