/*
 * Opens the delete-account screen on a web-view layout, then fetches country information through
 * the view model's use case. `onBackPressed` goes to the default handling only while `backEnabled`
 * is true. The toolbar arrow calls `finish` directly, so it ignores that flag. Before the request
 * starts, the current UI state is copied with `isLoading` set to true. The response goes through
 * the `COUNTRY_INFO` mapper and into a chain whose handlers are all built around the same view
 * model.
 */
package com.jalridor.profile

import `as`.a_2
import android.os.Bundle
import androidx.activity.viewModels
import app.productdetail.handlers.TaskDispatcher as ViewModelConsumer
import app.injection.DeleteAccountBaseActivity
import app.injection.DeleteAccountEventHandler
import app.livedata.EventObserver
import app.mapper.ResponseMapper
import app.profile.callbacks.DeleteAccountHandler as DeleteAccountAction
import app.profile.callbacks.DeleteAccountConsumer
import app.binding.WebViewLayoutBinding as ActivityDeleteAccountBinding
import com.jalridor.profile.viewmodels.DeleteAccountViewModel
import dr.b_2
import lr.k_2
import qr.z_2

class DeleteAccountActivity : DeleteAccountBaseActivity() {
    val binding: ActivityDeleteAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    val viewModel: DeleteAccountViewModel by viewModels()

    /**
     * Controls only the system back press; the toolbar arrow still closes the screen.
     */
    var backEnabled: Boolean = true

    companion object {
        const val NO_RESULT = 0
    }

    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        title = ""

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewModel.events.observe(this, EventObserver(DeleteAccountEventHandler(this)))

        // Mark the current UI model as loading before starting the request
        val model = viewModel
        val mutableUiState = model.mutableState
        val current = model.state.value
        // If `state` has no value yet, `copy` is skipped and null is passed instead of a loading
        // state.
        mutableUiState.j(current?.copy(isLoading = true))
        // The use case takes no input, so it is called with `Unit`.
        val request = model.getCountryUseCase.execute(Unit)
        z_2(request, ResponseMapper.COUNTRY_INFO).x(a_2.b).v(b_2.a())
            .l(DeleteAccountAction(model))
            .c(k_2(DeleteAccountConsumer(model, 1), ViewModelConsumer(model, 12)))
    }
}
