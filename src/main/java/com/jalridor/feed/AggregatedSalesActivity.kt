/*
 * Shows the most recent aggregated sales as a vertical list, with a back button and two action
 * buttons. onCreate runs dependency injection before anything else, because the lazily created
 * view model reads the injected factory the first time it is used. It then builds the layout,
 * starts the load, wires the buttons and observes the view model's state and events. The load
 * chain reports through four AggregatedSalesCallback objects that share the view model, and its
 * observer is also handed to the view model's disposables.
 */
package com.jalridor.feed

import adapters.AggregatedSalesAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.AggregatedSalesCallback
import com.jalridor.android.R
import com.jalridor.feed.viewmodels.AggregatedSalesViewModel
import common.Injector
import nl.SpacingDecoration as SpacingItemDecoration
import databinding.ActivityAggregatedSalesBinding
import e.h_2
import app.livedata.EventObserver
import listeners.AggregatedSalesBackListener
import listeners.AggregatedSalesClickListener
import listeners.AggregatedSalesEventHandler
import observers.StateObserver
import session.SessionManager

class AggregatedSalesActivity : h_2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built from viewModelFactory on first access, so reading it before the factory is set throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: AggregatedSalesViewModel by ViewModelLazy(AggregatedSalesViewModel::class, { viewModelStore }, { viewModelFactory })

    lateinit var sessionManager: SessionManager

    lateinit var activityLauncher: (String) -> Intent

    companion object {
        const val defaultValue = 0
    }

    val adapter = AggregatedSalesAdapter()
    /**
     * Inflated on first use; NONE skips locking, so it is only safe while the binding is read on
     * the main thread, as onCreate does.
     */
    val binding: ActivityAggregatedSalesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAggregatedSalesBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        // Must come before super.onCreate and before any viewModel access, since the view model
        // lazily reads viewModelFactory.
        Injector.inject(this)
        super.onCreate(bundle)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        toolbar.showBackButton()
        toolbar.setBackButtonListener(AggregatedSalesBackListener(this))

        val recyclerView = binding.recyclerViewProducts
        // Orientation 1 is vertical, and false keeps the items in their normal order.
        recyclerView.setLayoutManager(LinearLayoutManager(this, 1, false))
        val itemSpace = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_large_100)
        // Each item is spaced by the large spacing dimension, rounded to whole pixels.
        recyclerView.addItemDecoration(SpacingItemDecoration(itemSpace))
        recyclerView.setAdapter(adapter)

        getLastAggregatedSales()

        // Both buttons use the same listener class, and the second argument tells their two
        // actions apart.
        binding.buttonKnowMore.setOnClickListener(AggregatedSalesClickListener(this, 0))
        binding.buttonContactUs.setOnClickListener(AggregatedSalesClickListener(this, 1))

        // These observers are added after the load starts, but LiveData still gives each one the
        // latest value once the activity is active.
        viewModel.state.observe(this, StateObserver(this))
        viewModel.event.observe(this, EventObserver(AggregatedSalesEventHandler(this)))
    }

    private fun getLastAggregatedSales(){
        val model = viewModel
        val disposables = model.disposables
        val sales = model.lastAggregatedSalesUseCase.execute(Unit).t(im.a_2.b).p(ll.b_2.a())
        // All four callbacks wrap the same view model, and their indexes 0 to 3 tell them apart.
        val subscribed = zl.h_2(sales, AggregatedSalesCallback(model, 0))
        val request = zl.i_2(subscribed, AggregatedSalesCallback(model, 1))
        val observer = tl.g_2(AggregatedSalesCallback(model, 2), AggregatedSalesCallback(model, 3))
        request.b(observer)
        // The same observer that was passed to the chain is also put in the view model's
        // disposables, so the view model's container keeps hold of it.
        disposables.b(observer)
    }

}
