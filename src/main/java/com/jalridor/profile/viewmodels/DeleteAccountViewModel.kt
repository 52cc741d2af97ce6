/*
 * Declares the state and one-shot DeleteAccountState event streams for an account deletion screen,
 * together with the use cases and mapper it is built with. No method here reads or writes them.
 */
package com.jalridor.profile.viewmodels

import android.support.v4.media.b_2

import androidx.lifecycle.v_2

import app.profile.callbacks.DeleteAccountState

import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer

import app.livedata.SingleEvent

import app.ui.model2.DeleteAccountUiModel

import app.optional.Option

import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel

class DeleteAccountViewModel(
        @JvmField val logger: Logger2,
        val getCountryUseCase: Mapper<Unit, Option<CountryInfo>>,
        val deleteAccountUseCase: b_2,
        @JvmField val accountMapper: Transformer<Unit, String>
) : BaseViewModel() {
    /**
     * state is the same object as mutableState, while mutableEvents stays private and is exposed
     * only as events.
     */
    @JvmField val mutableState = v_2<DeleteAccountUiModel>()
    @JvmField val state: v_2<DeleteAccountUiModel> = mutableState
    private val mutableEvents = v_2<SingleEvent<DeleteAccountState>>()
    @JvmField val events: v_2<SingleEvent<DeleteAccountState>> = mutableEvents
}
