/*
 * Holds the state and one-shot event streams for an aggregated sales history screen, and converts
 * server dates for display. The state starts as a default AggregatedSalesHistoryUiModel set in
 * init.
 */
package com.jalridor.profile.viewmodels

import android.support.v4.media.b_2

import androidx.lifecycle.v_2

import app.contract.Logger2
import app.contract.Transformer

import app.core.SettingsHolder

import app.livedata.SingleEvent

import app.ui.model2.AggregatedSalesHistoryUiModel
import app.ui.model2.UiEvent

import com.jalridor.core.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Locale

class AggregatedSalesHistoryViewModel(
    @JvmField val logger: Logger2,
    val resourceProvider: SettingsHolder,
    val salesUseCase: b_2,
    val valueFormatter: Transformer<Double, String>,
    val dateUseCase: b_2
) : BaseViewModel() {

    @JvmField val mutableState = v_2<AggregatedSalesHistoryUiModel>()
    /**
     * state and mutableState are the same object, so a value set on either reaches observers of
     * both.
     */
    @JvmField val state: v_2<AggregatedSalesHistoryUiModel> = mutableState
    private val mutableEvents = v_2<SingleEvent<UiEvent>>()
    @JvmField val events: v_2<SingleEvent<UiEvent>> = mutableEvents

    init {
        mutableState.j(AggregatedSalesHistoryUiModel())
    }
    /**
     * Turns a yyyy-MM-dd string into dd/MM/yyyy using the default locale. Input that parse cannot
     * read makes it throw ParseException, which is not caught here.
     */
    fun formatDate(dateString: String): String {
        val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val uiFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = serverFormat.parse(dateString)
        return date?.let { uiFormat.format(it) } ?: ""
    }

}
