/*
 * Holds the state and event streams for an aggregated sales history screen and converts dates
 * between two text patterns. The state stream starts with a default AggregatedSalesHistoryState
 * and the event stream starts empty.
 */
package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.AggregatedSales

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.AggregatedSalesHistoryEvent
import ih.AggregatedSalesHistoryState

import ng.ResourceProvider

import od.Converter
import od.Logger
import od.UseCase

import java.text.ParseException
import java.text.SimpleDateFormat

class AggregatedSalesHistoryViewModel(
    private val logger: Logger,
    private val resources: ResourceProvider,
    private val getAggregatedSalesUseCase: UseCase<Unit, List<AggregatedSales>>,
    private val formatCurrencyUseCase: Converter<Double, String>,
) :
    BaseViewModel() {
    /**
     * Seeding the value inside apply makes the state non-null from construction.
     */
    private val mutableState = MutableLiveData<AggregatedSalesHistoryState>().apply {
        value = AggregatedSalesHistoryState()
    }
    val state: LiveData<AggregatedSalesHistoryState> = mutableState

    private val mutableEvent = MutableLiveData<Event<AggregatedSalesHistoryEvent>>()
    val event: LiveData<Event<AggregatedSalesHistoryEvent>> = mutableEvent

    /** Converts a "yyyy-MM-dd" date into "dd/MM/yyyy". */
    @Throws(ParseException::class)
    fun reformatDate(date: String): String {
        // New formatters are built on each call because SimpleDateFormat keeps mutable parse state
        // and is not thread-safe.
        val old = SimpleDateFormat("yyyy-MM-dd")
        val currentFormat = SimpleDateFormat("dd/MM/yyyy")
        // For example, "2021-02-23" becomes "23/02/2021", and text that does not match the input
        // pattern makes parse throw ParseException.
        return currentFormat.format(old.parse(date))
    }
}
