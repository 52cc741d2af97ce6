/*
 * Runs a work search through the injected service and reports it through two LiveData holders: a
 * loading model for the progress indicator and a single-use event carrying the result. The request
 * runs on the io scheduler, and every LiveData write happens on the main thread.
 */
package com.jalridor.card.viewmodel

import android.support.v4.media.WorkService
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.contract.Logger2
import app.ui.model.WorkEvent
import app.ui.model.WorkUiModel
import app.profile.NameRequest
import app.core.SettingsHolder

class WorkViewModel(
    @JvmField val logger: Logger2,
    @JvmField val helper: SettingsHolder,
    @JvmField val service: WorkService
) : BaseViewModel() {

    @JvmField val resultState: MutableLiveData<SingleEvent<WorkEvent>> = MutableLiveData()
    /**
     * Refers to the same object as resultState, not a copy, so observers of either name get the
     * same updates.
     */
    @JvmField val result: MutableLiveData<SingleEvent<WorkEvent>> = resultState

    @JvmField val loadingState: MutableLiveData<WorkUiModel> = MutableLiveData()
    @JvmField val loading: MutableLiveData<WorkUiModel> = loadingState

    fun search(query: String) {
        // Set before subscribing so the indicator shows while the request runs; both callbacks set
        // it back to false.
        loadingState.value = WorkUiModel(true)
        disposables.add(
            service.searchWorks(NameRequest(workingStatus = query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { work ->
                        loadingState.value = WorkUiModel(false)
                        resultState.value = SingleEvent(work)
                    },
                    { l ->
                        loadingState.value = WorkUiModel(false)
                        // A failure only clears loading and logs; resultState is left unchanged,
                        // so observers get no event for an error.
                        logger.logError("", l)
                    })
        )
    }
}
