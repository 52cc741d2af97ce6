package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.AggregatedSales

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.AggregatedSalesEvent
import ih.AggregatedSalesState
import ih.Sale

import ng.ResourceProvider

import od.Converter
import od.Logger
import od.UseCase

class AggregatedSalesViewModel(
    private val logger: Logger,
    private val appResources: ResourceProvider,
    private val getLastAggregatedSalesUseCase: UseCase<Unit, AggregatedSales>,
    private val formatCurrencyUseCase: Converter<Double, String>,
    private val getSupportWhatsAppPhoneUseCase: UseCase<Unit, String>,
    private val getQualifiedSaleUrlUseCase: UseCase<Sale, String>,

    ) : BaseViewModel() {
    /**
     * State starts with a default, so the first observer gets a value and later updates can copy
     * from a non-null base.
     */
    private val mutableState = MutableLiveData<AggregatedSalesState>().apply {
        value = AggregatedSalesState()
    }
    val state: LiveData<AggregatedSalesState> = mutableState

    /**
     * No initial value is set here, so observers receive nothing until an event is posted.
     */
    private val mutableEvent = MutableLiveData<Event<AggregatedSalesEvent>>()
    val event: LiveData<Event<AggregatedSalesEvent>> = mutableEvent
}
