/*
 * Shows the details of one incentive, which is passed in through the launching intent. onCreate
 * injects dependencies, sets up the window and the toolbar, binds the view model to the layout and
 * then sets the view model's state from the incentive. Events from the view model go to
 * IncentiveDetailEventHandler.
 */
package com.jalridor.feed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ch.Incentive
import com.jalridor.feed.viewmodels.IncentiveDetailViewModel
import common.Injector
import databinding.ActivityIncentiveDetailBinding
import e.h_2
import app.livedata.EventObserver
import listeners.IncentiveDetailEventHandler
import session.SessionManager
import ih.IncentiveDetailState
import utils.WindowUtils

class IncentiveDetailActivity()  : h_2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: IncentiveDetailViewModel by ViewModelLazy(IncentiveDetailViewModel::class, { viewModelStore }, { viewModelFactory })

    lateinit var sessionManager: SessionManager

    lateinit var activityLauncher: (String) -> Intent

    companion object {
        const val defaultValue = 0
    }

    val binding: ActivityIncentiveDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIncentiveDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate because viewModel is built lazily from the injected factory.
        Injector.inject(this)
        super.onCreate(bundle)
        // Window setup happens before setContentView inflates the views.
        WindowUtils.setUp(this)
        setContentView(binding.root)
        l0(binding.toolbar)
        val actionBar = j0()
        actionBar?.let {

            it.n(true)
            it.m(true)
        }
        // An empty title stops the activity label from being shown as text.
        title = ""

        // The layout's data-binding expressions read from this view model.
        binding.setViewModel(viewModel)
        // The extras must carry an Incentive under "incentive". Missing extras or a missing
        // key give null, and the cast to a non-null type throws; a value of any other type throws
        // too.
        viewModel.mutableState.j(IncentiveDetailState(viewModel.useCase(intent.extras?.getSerializable("incentive") as Incentive)))

        viewModel.event.observe(this, EventObserver(IncentiveDetailEventHandler(this)))

    }

    /**
     * k.b() runs first, and the result from super.k0() is returned unchanged.
     */
    override fun k0(): Boolean {
        k.b()
        return super.k0()
    }

}
