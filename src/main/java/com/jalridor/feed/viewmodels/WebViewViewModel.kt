package com.jalridor.feed.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.core.SettingsHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.livedata.SingleEvent
import services.Analytics
import uimodel.ContactEvent
import uimodel.WebViewUiModel

class WebViewViewModel(
    val logger: Logger,
    @JvmField val analytics: Analytics,
    val settings: SettingsHolder,
    private val repository: b_2,
    @JvmField val localStore: b_2
) : BaseViewModel() {

    val mutableState = androidx.lifecycle.v_2<WebViewUiModel>()
    val state: androidx.lifecycle.v_2<WebViewUiModel> = mutableState

    /** [state] and its source under the names the web view callbacks read. */
    @JvmField val uiModel = state
    @JvmField val mutableUiModel = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<ContactEvent>>()
    val events: MutableLiveData<SingleEvent<ContactEvent>> = mutableEvents

    /**
     * Assigned only in the success callback, so this holds the last URL whose repository call
     * finished without error.
     */
    var currentUrl: String? = null

    init {
        // Seeds a default model so the copy calls below have a value to copy from.
        state.j(WebViewUiModel())
    }

    /**
     * Checks the connection again. When it is back the state turns to loading, which reloads the
     * page; otherwise the failure is logged.
     */
    fun onRetryClick() {
        disposables.b(
            repository.n0(Unit)
                .t(`as`.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(app.callbacks.WebViewConsumer(this, 0), app.callbacks.WebViewConsumer(this, 1))
        )
    }

    /**
     * Asks for the support link and sends a contact event with its WhatsApp url; a failure shows
     * the no-connection state for a missing connection, and clears loading otherwise.
     */
    fun onCloseClick() {
        disposables.b(
            localStore.n0(Unit)
                .t(`as`.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(app.callbacks.WebViewLinkConsumer(this, 1), app.callbacks.WebViewLinkConsumer(this, 0))
        )
    }

    fun openUrl(url: String) {
        disposables.b(
            rr.g_2(
                rr.h_2(
                    repository.n0(Unit)
                        .t(`as`.a_2.b)
                        .observeOn(AndroidSchedulers.mainThread())
                ) {
                    mutableState.j(mutableState.value?.copy(loading = true))
                }
            ) {
                mutableState.j(mutableState.value?.copy(loading = false))
            }
                .subscribe(
                    {
                        // On failure, both currentUrl and the model's URL keep their previous
                        // values.
                        currentUrl = url
                        mutableState.j(mutableState.value?.copy(url = url))
                    },
                    { throwable ->
                        mutableState.j(mutableState.value?.copy(loading = false, errorNetwork = true))
                        logger.logError(throwable.message.orEmpty(), throwable)
                    }
                )
        )
    }
}
