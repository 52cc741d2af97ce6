/*
 * Loads a user's credit history and publishes it as UI state plus one-shot data fetch events.
 * loadCredits resets the state and builds a stream from primaryUseCase passed through
 * CreditsHistoryLoader. It then delivers that stream on the main scheduler and keeps the observer
 * in disposables. handleError maps failures to state or events.
 */
package com.jalridor.profile.viewmodels

import android.support.v4.media.b_2

import androidx.lifecycle.v_2

import app.profile.callbacks.CreditHistoryUiElement
import app.profile.callbacks.CreditHistoryUiModel
import app.profile.callbacks.CreditsHistoryConsumer
import app.profile.callbacks.CreditsHistoryLoader
import app.profile.callbacks.DataFetchEvent

import com.bumptech.glide.f_2
import com.jalridor.core.BaseViewModel

import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer

import app.profile.CreditHistoryItem

import app.error.EmptyIoException

import app.livedata.SingleEvent

import lr.k_2

import networkerror.ServerException

import app.orders7.ViewCallbackDispatcher

import pr.c_2

class CreditsHistoryViewModel(
        private val logger: Logger2,
        @JvmField val getCreditsUseCase: Mapper<Unit, List<CreditHistoryItem>>,
        val creditsHistoryUseCase: b_2,
        private val primaryUseCase: b_2,
        @JvmField val refreshCreditsUseCase: b_2,
        val creditMapper: Transformer<CreditHistoryItem, CreditHistoryUiElement.CreditHistoryUiItem>,
        val amountFormatter: Transformer<Double, String>
) : BaseViewModel() {
    @JvmField val mutableState = v_2<CreditHistoryUiModel>()
    val state: v_2<CreditHistoryUiModel> = mutableState

    private val mutableEvents = v_2<SingleEvent<DataFetchEvent>>()
    @JvmField val events: v_2<SingleEvent<DataFetchEvent>> = mutableEvents

    fun loadCredits() {
        // Starts from a default CreditHistoryUiModel, so each call drops whatever the previous
        // load had put in state.
        mutableState.j(CreditHistoryUiModel())
        val source = primaryUseCase.n0(Unit)
        val observable = c_2<Any, Any>(source, CreditsHistoryLoader(this)).x(`as`.a_2.b).v(dr.b_2.a())
        // The observer k_2 gets two callbacks: CreditsHistoryConsumer with 0 and
        // ViewCallbackDispatcher with 4. Subscribing through c happens before the observer is
        // added to disposables.
        val observer = k_2(CreditsHistoryConsumer(this, 0), ViewCallbackDispatcher(this, 4))
        observable.c(observer)
        disposables.b(observer)
    }

    /**
     * Matches CitySelectionViewModel.handleError, except that other errors show the throwable's
     * own message instead of a fixed text. A null throwable or null message becomes the string
     * "null" through toString.
     */
    fun handleError(errorPrefix: String, throwable: Throwable?) {
        when (throwable) {
            is EmptyIoException -> {
                mutableState.j(mutableState.d()?.copy(
                        isNetworkError = true
                ))
            }
            is ServerException -> {
                f_2.N(mutableEvents, DataFetchEvent.ShowError(throwable.message))
            }
            else -> {
                f_2.N(mutableEvents, DataFetchEvent.ShowError(throwable?.message.toString()))
                logger.logDebugError(tag = errorPrefix, throwable = throwable)
            }
        }
    }

}
