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

/**
 * Holds state and event holders. No method shown here writes to them, so state starts unset.
 */
class DeleteAccountViewModel(
        private val logger: Logger2,
        private val getCountryUseCase: Mapper<Unit, Option<CountryInfo>>,
        private val accountUseCase: b_2,
        private val accountMapper: Transformer<Unit, String>
) : BaseViewModel() {
    private val mutableState = v_2<DeleteAccountUiModel>()
    val state: v_2<DeleteAccountUiModel> = mutableState
    /**
     * Events are wrapped in SingleEvent, like in the other view models.
     */
    private val mutableEvents = v_2<SingleEvent<DeleteAccountState>>()
    val events: v_2<SingleEvent<DeleteAccountState>> = mutableEvents
}
