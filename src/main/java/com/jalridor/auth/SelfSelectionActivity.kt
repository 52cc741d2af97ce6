/*
 * Hosts a screen where the user picks one of three options and wires the view model to the UI.
 * onCreate sets the content view from the lazily inflated binding, then sets up the app bar with a
 * support menu and a back handler. It then observes the view model's state and navigation event,
 * and attaches debounced click handlers to the three option views. The contact menu item runs the
 * view model's contact use case and adds the subscription to the view model's disposables. The
 * system back press is overridden to do nothing.
 */
package com.jalridor.auth

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.callbacks4.NetworkTypeClickHandler
import app.callbacks4.SelfSelectionActivityBase
import app.callbacks4.SelfSelectionBackHandler
import app.callbacks4.SelfSelectionEventHandler
import app.callbacks4.SelfSupplyClickHandler
import app.callbacks4.ShopOwnerClickHandler
import app.callbacks4.SwitchObserver
import binding.ActivitySelfSelectionBinding
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R
import com.jalridor.auth.viewModels.SelfSelectionViewModel
import app.auth.callbacks.SelfSelectionHandler as ErrorConsumer
import app.auth.callbacks.SelfSelectionWhatsAppHandler as ValueConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.EventObserver
import app.contract.Logger2 as Logger

class SelfSelectionActivity : SelfSelectionActivityBase() {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var tracker: Logger

    @Inject
    lateinit var intentLauncher: (String) -> Intent

    /**
     * NONE mode skips locking; the first access is setContentView in onCreate, on the main thread,
     * once layoutInflater is available.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelfSelectionBinding.inflate(layoutInflater)
    }

    val viewModel: SelfSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.muniAppBar.run {
            applyDefaultStyle()
            setToolbarMenu(R.menu.menu_contact_support)
            setBackButtonListener(SelfSelectionBackHandler(this@SelfSelectionActivity))
            setOnMenuItemClickListener(::handleOptionsItemSelected)
        }

        // Both observers are bound to this activity's lifecycle, so updates arrive only while it
        // is active.
        viewModel.state.observe(this, SwitchObserver(this, DEFAULT_FLAGS))
        viewModel.navigationEvent.observe(this, EventObserver(SelfSelectionEventHandler(this)))

        binding.content.run {
            networkOption.setDebouncedClickListener(NetworkTypeClickHandler(this@SelfSelectionActivity))
            selfSupplyOption.setDebouncedClickListener(SelfSupplyClickHandler(this@SelfSelectionActivity))
            shopOwnerOption.setDebouncedClickListener(ShopOwnerClickHandler(this@SelfSelectionActivity))
        }
    }

    /**
     * Returning Unit without calling super swallows the system back press, so the app bar back
     * handler is the only back route shown here.
     */
    override fun onBackPressed() = Unit

    /**
     * Returns true once the contact request has started; any other item id goes to
     * super.onOptionsItemSelected.
     */
    private fun handleOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.contact_muni -> {
                val model = viewModel
                // Runs the contact request in the background and delivers the result on the main thread
                model.disposables.add(
                    model.contactMuniUseCase.n0(Unit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ValueConsumer(model, 1), ErrorConsumer(model, 1))
                )
                // The item is reported handled right away, before the background request finishes.
                return true
            }

            else -> super.onOptionsItemSelected(menuItem)
        }
    }
}
