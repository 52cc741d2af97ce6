/*
 * Holds the state of a stockout list screen and turns repository results into that state.
 * fetchStockOuts sets loading, loads a condo's stockouts off the main thread, converts them with
 * useCase and posts the result. Failures go to handleError, which turns two known network errors
 * into message events. viewState derives what the list shows from the same state, and
 * onStockoutsSaved replaces that state after a save and reports the save to analytics.
 */
package com.jalridor.stockout.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.v_2
import app.stockout2.StockoutViewState
import stockout2.StockoutEvent as StockoutTrackEvent
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2 as Logger
import app.contract.Transformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.stockout.model.StockOut
import networkerror.ServerException
import app.session2.SessionStore
import app.core.SettingsHolder
import app.stockout.StockOutDataUiModel as StockoutData
import app.stockout.StockoutEvent
import app.stockout.StockoutUiModel
import java.net.ConnectException

class StockoutViewModel constructor(
    @JvmField val logger: Logger,
    private val resourceProvider: SettingsHolder,
    @JvmField val analytics: SessionStore,
    private val stockOutRepository: b_2,
    @JvmField val remoteRepository: b_2,
    @JvmField val useCase: Transformer<StockOut, StockoutData>
) : BaseViewModel() {

    @JvmField val mutableState = v_2<StockoutUiModel>()

    val uiState: LiveData<StockoutUiModel>
        get() = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<StockoutEvent>>()

    val events: LiveData<SingleEvent<StockoutEvent>>
        get() = mutableEvents

    /** The state under the name the callbacks post to; the same LiveData as [uiState]. */
    @JvmField
    val mutableUiState: v_2<StockoutUiModel> = mutableState

    /** What the list shows, following [uiState]. */
    val viewState: LiveData<StockoutViewState> = mutableState.map { model ->
        val items = model.stockOutData?.stockOutItems.orEmpty()
        // Loading wins over data, so a model with loading true shows Loading even if it still
        // carries items. A null stockOutData counts as no items and shows Empty.
        when {
            model.loading -> StockoutViewState.Loading
            items.isEmpty() -> StockoutViewState.Empty
            else -> StockoutViewState.Enable(items)
        }
    }

    /** The actions chosen for an order's stockouts were saved: shows the stockouts as they are now. */
    fun onStockoutsSaved(data: StockoutData, orderStatus: String, orderNumber: String) {
        mutableState.value = StockoutUiModel(false, data)
        analytics.track(StockoutTrackEvent.SaveSolution(orderStatus, orderNumber))
    }

    init {
        // Runs after the fields above, so the first state is not loading with no data, which
        // viewState turns into Empty.
        mutableState.value = StockoutUiModel(false, null)
    }

    fun handleError(throwable: Throwable) {
        logger.logWarning("StockoutViewModel handle error", throwable)
        // Only ConnectException and ServerException raise a message event; any other error is
        // logged and shows the user no message.
        when (throwable) {
            is ConnectException -> mutableEvents.value = SingleEvent(
                StockoutEvent.MessageEvent(resourceProvider.getString(R.string.connection_refused))
            )
            is ServerException -> mutableEvents.value = SingleEvent(
                StockoutEvent.MessageEvent(resourceProvider.getString(R.string.generic_error_message))
            )
            else -> logger.logDebugError("StockoutViewModel handle error", throwable)
        }
    }

    fun fetchStockOuts(condoId: String, unitId: String) {
        // doOnSubscribe sits below subscribeOn, so the loading state is set on the thread that
        // calls this method. A failed cast in map reaches handleError like any other error.
        // doFinally then clears loading on whatever state is left, so after an error the state
        // goes from loading with null data to not loading with null data.
        disposables.add(stockOutRepository.n0(condoId)
            .map { useCase.transform(it as StockOut) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableState.value = StockoutUiModel(true, null) }
            .doFinally { mutableState.value = mutableState.value?.copy(loading = false) }
            .subscribe(
                { data -> mutableState.value = StockoutUiModel(false, data as StockoutData) },
                { throwable -> handleError(throwable as Throwable) }
            ))
    }

}
