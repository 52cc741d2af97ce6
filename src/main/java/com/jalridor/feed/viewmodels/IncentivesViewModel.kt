/*
 * Loads incentives and campaigns together, reports each campaign to analytics and publishes the
 * mapped incentive items in the screen state. loadIncentives zips the single incentive result with
 * the campaign stream, does the work on an IO thread and delivers on the main thread. The loading
 * flag is raised on subscribe and lowered on either success or error. An error also emits a
 * FetchIncentivesError event carrying the throwable.
 */
package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.Incentive

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.IncentiveItem
import ih.IncentivesEvent
import ih.IncentivesState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import ng.Analytics

import od.Converter
import od.Logger
import od.ListUseCase
import od.UseCase

import nd.Campaign

class IncentivesViewModel(
    private val logger: Logger,
    private val analytics: Analytics,
    private val getIncentivesUseCase: UseCase<Unit, List<Incentive>>,
    private val mapIncentiveItemToUiModelUseCase: Converter<Incentive, IncentiveItem>,
    private val getCampaignsUseCase: ListUseCase<Unit, List<Campaign>>,
    ) : BaseViewModel() {
    private val mutableState = MutableLiveData<IncentivesState>().apply {
        value = IncentivesState()
    }
    val state: LiveData<IncentivesState> = mutableState

    private val mutableEvent = MutableLiveData<Event<IncentivesEvent>>()
    val event: LiveData<Event<IncentivesEvent>> = mutableEvent

    /**
     * zip pairs the n-th emission of each source, so the single incentives list pairs only with
     * the first campaign list, and the pair stream ends once either source completes.
     */
    fun loadIncentives() {
        // Incentives and campaigns are fetched together and delivered as a pair
        disposables.add(
            Observable.zip(
                getIncentivesUseCase(Unit).toObservable(),
                getCampaignsUseCase(Unit),
            ) { incentives: List<Incentive>, campaigns: List<Campaign> ->
                incentives to campaigns
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the caller's thread;
                    // setValue then requires loadIncentives to be called from the main thread.
                    mutableState.value = mutableState.value?.copy(isLoading = true)
                }
                .doOnNext { (_, campaigns) ->
                    campaigns.forEach {
                        // This runs once per campaign before the subscriber sees the pair; for
                        // example, three campaigns give three tracking calls, and an exception
                        // here is routed to the error handler.
                        analytics.trackIncentiveBarCreated(it.id, it.name)
                    }
                }
                .subscribe({ (incentives, _) ->
                    mutableState.value = mutableState.value?.copy(
                        incentiveItems = incentives.map {
                            // Each Incentive maps to one item in the same order, and the loading
                            // flag is cleared in the same copy.
                            mapIncentiveItemToUiModelUseCase(it)
                        },
                        isLoading = false,
                    )
                }, {
                    // The error path lowers the loading flag so the screen does not stay in the
                    // loading state, then hands the throwable to the screen as a one-shot event.
                    logger.error(it.localizedMessage)
                    mutableState.value = mutableState.value?.copy(isLoading = false)
                    mutableEvent.value = Event(IncentivesEvent.FetchIncentivesError(it))
                })
        )
    }
}
