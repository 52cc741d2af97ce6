/*
 * Shows the history of aggregated sales as a vertical list, with a back button in the toolbar.
 * onCreate injects dependencies first, because the private view model is built lazily from the
 * injected factory. It then inflates the layout, sets up the list, starts the load and observes
 * the view model's state and events. The load chain reports through four
 * AggregatedSalesHistoryCallback objects that share the view model, and its observer is also
 * passed to the view model's disposables.
 */
package com.jalridor.feed

import adapters.AggregatedSalesHistoryAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.AggregatedSalesHistoryCallback
import com.jalridor.android.R
import com.jalridor.feed.viewmodels.AggregatedSalesHistoryViewModel
import common.Injector
import common.SpacingItemDecoration
import databinding.ActivityAggregatedSalesHistoryBinding
import e.h_2
import events.EventObserver
import listeners.AggregatedSalesHistoryBackListener
import listeners.AggregatedSalesHistoryEventHandler
import observers.StateObserver
import session.SessionManager

class AggregatedSalesHistoryActivity : h_2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reading this before viewModelFactory is set throws UninitializedPropertyAccessException,
     * because the factory is read on first access.
     */
    private val viewModel: AggregatedSalesHistoryViewModel by ViewModelLazy(AggregatedSalesHistoryViewModel::class, { viewModelStore }, { viewModelFactory })

    lateinit var sessionManager: SessionManager


    companion object {
        const val defaultValue = 0
    }

    private val adapter = AggregatedSalesHistoryAdapter()
    /**
     * NONE does no locking, so the binding must only be reached from the main thread.
     */
    private val binding: ActivityAggregatedSalesHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAggregatedSalesHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection comes before super.onCreate so that the factory is ready before any code
        // touches viewModel.
        Injector.inject(this)
        super.onCreate(bundle)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        toolbar.showBackButton()
        toolbar.setBackButtonListener(AggregatedSalesHistoryBackListener(this))

        val recyclerView = binding.recyclerViewProducts
        // 1 gives a vertical list, and false means it is not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(this, 1, false))
        val itemSpace = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_large_100)
        recyclerView.g(SpacingItemDecoration(itemSpace))
        recyclerView.setAdapter(adapter)

        // The load starts before the observers below are registered; LiveData still gives them its
        // latest value once they are active.
        getAggregatedSales()

        viewModel.state.observe(this, StateObserver(this))
        viewModel.event.observe(this, EventObserver(AggregatedSalesHistoryEventHandler(this)))
    }

    private fun getAggregatedSales(){
        val model = viewModel
        val disposables = model.disposables
        val sales = model.aggregatedSalesUseCase.execute(Unit).t(im.a_2.b).p(ll.b_2.a())
        // The callbacks are told apart only by their index, 0 to 3, and all four act on the same
        // view model.
        val subscribed = zl.h_2(sales, AggregatedSalesHistoryCallback(model, 0))
        val request = zl.i_2(subscribed, AggregatedSalesHistoryCallback(model, 1))
        val observer = tl.g_2(AggregatedSalesHistoryCallback(model, 2), AggregatedSalesHistoryCallback(model, 3))
        request.b(observer)
        // The view model's disposables also hold the observer, in addition to the request chain.
        disposables.b(observer)
    }

}
