/*
 * Holds the feed detail screen's LiveData: a FeedDetailUiModel state and SingleEvent-wrapped
 * DirectSaleEvents, with logger, analytics and two b_2 stores as fields. Neither LiveData gets a
 * value here, so both start empty.
 */
package com.jalridor.feed.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.callbacks.DirectSaleEvent
import app.livedata.SingleEvent
import services.Analytics
import uimodel.FeedDetailUiModel

class FeedDetailViewModel(
    val logger: Logger,
    @JvmField val analytics: Analytics,
    @JvmField val repository: b_2,
    @JvmField val localStore: b_2
) :  BaseViewModel() {

    val mutableState = MutableLiveData<FeedDetailUiModel>()
    @JvmField val state: MutableLiveData<FeedDetailUiModel> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<DirectSaleEvent>>()
    @JvmField val events: MutableLiveData<SingleEvent<DirectSaleEvent>> = mutableEvents
}
