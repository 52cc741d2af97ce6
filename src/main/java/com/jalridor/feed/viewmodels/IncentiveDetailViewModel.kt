/*
 * Exposes state and event streams for an incentive detail screen and turns a support-contact tap
 * into a WhatsApp chat event. onContactSupportClicked fetches the phone on an IO thread and
 * switches to the main thread. It then formats the phone into the WhatsApp URL resource and posts
 * a ContactSupport event. A failed fetch is only logged, so no event reaches the screen in that
 * case.
 */
package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2

import ch.Incentive

import com.jalridor.android.R

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.IncentiveDetailEvent
import ih.IncentiveDetailState
import ih.IncentiveItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import ng.ResourceProvider

import od.Converter
import od.Logger
import od.UseCase

import ng.Analytics

class IncentiveDetailViewModel(
    private val resources: ResourceProvider,
    private val logger: Logger,
    private val analytics: Analytics,
    val useCase: Converter<Incentive, IncentiveItem>,
    private val getSupportWhatsAppPhoneUseCase: UseCase<Unit, String>,
    ) : BaseViewModel() {
    @JvmField val mutableState = v_2<IncentiveDetailState>()
    val state: LiveData<IncentiveDetailState> = mutableState

    private val mutableEvent = MutableLiveData<Event<IncentiveDetailEvent>>()
    val event: LiveData<Event<IncentiveDetailEvent>> = mutableEvent

    /** Asks for the support phone and opens a WhatsApp chat with it. */
    fun onContactSupportClicked() {
        // The subscription goes into the disposables set inherited from BaseViewModel.
        disposables.add(
            getSupportWhatsAppPhoneUseCase(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ phone ->
                    val url = resources.getFormattedString(R.string.whatsApp_url, phone)
                    // LiveData.setValue must run on the main thread, which the observeOn above
                    // provides.
                    mutableEvent.value = Event(IncentiveDetailEvent.ContactSupport(url))
                }, { error -> logger.error(error.message) })
        )
    }
}
