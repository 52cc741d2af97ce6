package com.jalridor.feed.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import app.campaign.model.Campaign
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
import app.core.SettingsHolder
import app.callbacks.UiEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.livedata.SingleEvent
import app.profile.Profile
import services.Analytics
import uimodel.FeedUiModel

class ClientFeedViewModel(
    private val logger: Logger,
    private val settings: SettingsHolder,
    val analytics: Analytics,
    private val repository: b_2,
    private val localStore: b_2,
    private val remoteStore: b_2,
    private val feedItemsLoader: Mapper<Unit, List<Campaign>>,
    private val cacheStore: b_2,
    private val syncStore: b_2,
    private val retryStore: b_2,
    private val detailLoader: Mapper<Unit, Profile>
) : BaseViewModel() {

    private val mutableState = MutableLiveData<FeedUiModel>()
    /**
     * state and mutableState are the same object, so writes through either one reach the same
     * observers.
     */
    val state: MutableLiveData<FeedUiModel> = mutableState

    val mutableEvents = MutableLiveData<SingleEvent<UiEvent>>()
    val events: MutableLiveData<SingleEvent<UiEvent>> = mutableEvents

    /**
     * Seeds a default model. Every later update copies the current value, and a copy on a null
     * value would publish null.
     */
    init {
        state.j(FeedUiModel())
    }

    fun loadFeed() {
        disposables.b(
            qr.h_2(
                qr.i_2(
                    Observable.h(
                        rr.o(repository.n0(Unit)) {
                            mutableState.j(mutableState.value?.copy(hasError = false))
                        }.toObservable(),
                        feedItemsLoader.map(Unit)
                    ) { feedItems, campaigns -> feedItems to campaigns }
                        .x(`as`.a_2.b)
                        .v(AndroidSchedulers.mainThread())
                ) {
                    mutableState.j(mutableState.value?.copy(showLoading = true))
                },
                {
                    mutableState.j(mutableState.value?.copy(showPullToRefresh = false))
                },
                jr.a_2.d,
                jr.a_2.c
            )
                .l {
                    mutableState.j(mutableState.value?.copy(showLoading = false))
                }
                .subscribe(
                    { feed ->
                        mutableState.j(mutableState.value?.copy(feedItems = feed))
                    },
                    { throwable ->
                        logger.log(throwable.message.orEmpty(), throwable)
                        // Sets both flags in one copy, so observers get a single state with the
                        // loader hidden and the error shown.
                        mutableState.j(mutableState.value?.copy(showLoading = false, hasError = true))
                    }
                )
        )
    }
}
