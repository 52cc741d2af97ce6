package com.jalridor.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.AggregatedSales

import com.jalridor.android.R

import com.jalridor.core.BaseViewModel

import ig.Event

import ih.AggregatedSalesEvent
import ih.AggregatedSalesState
import ih.Sale

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import ng.ResourceProvider

import od.Converter
import od.Logger
import od.UseCase

class AggregatedSalesViewModel(
    private val logger: Logger,
    private val appResources: ResourceProvider,
    val lastAggregatedSalesUseCase: UseCase<Unit, AggregatedSales>,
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

    /** The screen's request for the last sales started: the loading view shows. */
    fun onLoadingStarted() {
        mutableState.value = mutableState.value!!.copy(isLoading = true)
    }

    /** The request ended, with sales or an error: the loading view hides. */
    fun onLoadingFinished() {
        mutableState.value = mutableState.value!!.copy(isLoading = false)
    }

    /** Shows the period, its formatted total and the products that went over the limit. */
    fun onSalesLoaded(sales: AggregatedSales) {
        mutableState.value = mutableState.value!!.copy(
            period = appResources.getFormattedString(R.string.aggregated_sales_period, sales.startDate, sales.endDate),
            totalSales = appResources.getFormattedString(R.string.order_history_sales, formatCurrencyUseCase(sales.totalSales)),
            products = sales.exceededProducts,
        )
    }

    fun onSalesError(error: Throwable) {
        logger.error(error.message)
        mutableEvent.value = Event(AggregatedSalesEvent.ShowError(appResources.getString(R.string.generic_error_message)))
    }

    /** Asks for the page on qualified sales and opens it. */
    fun onKnowMoreClicked() {
        disposables.add(
            getQualifiedSaleUrlUseCase(Sale())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url -> mutableEvent.value = Event(AggregatedSalesEvent.OpenUrl(url)) }, ::onSalesError)
        )
    }

    /** Asks for the support phone and opens a WhatsApp chat with it. */
    fun onContactUsClicked() {
        disposables.add(
            getSupportWhatsAppPhoneUseCase(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ phone ->
                    val url = appResources.getFormattedString(R.string.whatsApp_url, phone)
                    mutableEvent.value = Event(AggregatedSalesEvent.ContactSupport(url))
                }, ::onSalesError)
        )
    }
}
