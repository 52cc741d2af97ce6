package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.Incentive

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.IncentiveDetailEvent
import ih.IncentiveDetailState
import ih.IncentiveItem

import ng.ResourceProvider

import od.Converter
import od.Logger
import od.UseCase

import ng.Analytics

class IncentiveDetailViewModel(
    private val resources: ResourceProvider,
    private val logger: Logger,
    private val analytics: Analytics,
    private val useCase: Converter<Incentive, IncentiveItem>,
    private val getSupportWhatsAppPhoneUseCase: UseCase<Unit, String>,
    ) : BaseViewModel() {
    /**
     * Unlike the other view models' state, this starts with no value, so observers get nothing and
     * state.value stays null until something sets it.
     */
    private val mutableState = MutableLiveData<IncentiveDetailState>()
    val state: LiveData<IncentiveDetailState> = mutableState

    private val mutableEvent = MutableLiveData<Event<IncentiveDetailEvent>>()
    val event: LiveData<Event<IncentiveDetailEvent>> = mutableEvent
}
