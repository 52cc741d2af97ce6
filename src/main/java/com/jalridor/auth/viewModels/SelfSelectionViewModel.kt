/*
 * Holds the self selection screen's state and saves the buyer type the user picks.
 * onBuyerTypeSelected runs the save use case on an io thread. It hands each stage, from
 * subscription through success or failure, to the callback handlers, each of which receives this
 * view model.
 */
package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.auth.callbacks.SelfSelectionBuyerTypeHandler
import app.auth.callbacks.SelfSelectionHandler
import app.auth.callbacks.SelfSelectionWhatsAppHandler
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.profile.BuyerType
import app.session2.SessionStore
import app.core.SettingsHolder
import app.signin.ui.ScreenEvent
import app.signin.ui.SelfSelectionUiModel

class SelfSelectionViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: SessionStore,
    val contactMuniUseCase: b_2,
    private val setBuyerTypeUseCase: b_2,
) : BaseViewModel() {

    @JvmField val liveState = v_2<SelfSelectionUiModel>()
    val state: MutableLiveData<SelfSelectionUiModel> get() = liveState

    @JvmField val liveNavigationEvent = v_2<SingleEvent<ScreenEvent>>()
    val navigationEvent: LiveData<SingleEvent<ScreenEvent>> get() = liveNavigationEvent

    /**
     * Sets the value through the state getter, which returns liveState, so the screen starts from
     * a default SelfSelectionUiModel.
     */
    init {
        state.value = SelfSelectionUiModel()
    }


    /**
     * doOnSubscribe comes after subscribeOn in the chain, so its handler runs on the calling
     * thread. doOnSuccess runs on the main thread before the success handler, and the handler
     * class built with 0 there is built with 1 for errors.
     */
    fun onBuyerTypeSelected(buyerType: BuyerType) {
        disposables.add(
            setBuyerTypeUseCase.n0(buyerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(
                    SelfSelectionBuyerTypeHandler(
                        this,
                        0
                    )
                )
                .doOnSubscribe(
                    SelfSelectionWhatsAppHandler(
                        this,
                        0
                    )
                )
                .subscribe(
                    SelfSelectionHandler(this, 0),
                    SelfSelectionBuyerTypeHandler(
                        this,
                        1
                    )
                )
        )
    }

    /**
     * The same as [onBuyerTypeSelected], under the name the click handlers use.
     */
    fun selectBuyerType(buyerType: BuyerType) = onBuyerTypeSelected(buyerType)
}
