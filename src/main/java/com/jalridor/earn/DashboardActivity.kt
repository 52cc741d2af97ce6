/*
 * Shows a dashboard screen: the layout is inflated lazily into a binding, the toolbar becomes the
 * action bar with up navigation, and the back, menu and help controls get click handlers. The
 * activity then watches the view model's state and events. It also subscribes to the view model's
 * configSource, loading on the io scheduler and handling results on the main thread. The
 * subscription is kept in the view model's disposables. onCreate is the first reader of binding,
 * so inflation happens there after super.onCreate.
 */
package com.jalridor.earn

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.callbacks4.ViewStateObserver
import app.contract.Logger2
import app.livedata.EventObserver
import app.optional.NoneOption
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.g_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import earn.ui.DashboardEventHandler
import earn.ui.DashboardHiltActivity
import earn.ui.HostDashboardContactHandler
import earn.ui.HostDashboardHandler
import earn.ui.HostDashboardViewModelHandler
import earn.ui.ShowSubscriptionAction
import garleria.ClickRouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.binding2.ToolbarScreenBinding
import ui.listeners.ItemRowBinding

@AndroidEntryPoint
class DashboardActivity : DashboardHiltActivity() {
    lateinit var preferences: Logger2

    lateinit var resultLauncher: ((String) -> Intent)

    /**
     * Built on first access with no locking, so it must be read from one thread only. Each
     * required child is looked up in turn, and a binding is returned only when all eight lookups
     * succeed.
     */
    val binding: ToolbarScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_dashboard, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.app_bar_layout
        // The app bar layout must be present, but it is not passed to the binding.
        val appBarLayout: AppBarLayout? = g_2.z(view, R.id.app_bar_layout)
        if (appBarLayout != null) {
            missingId = R.id.calendarLabel
            val calendarLabel: TextView? = g_2.z(view, R.id.calendarLabel)
            if (calendarLabel != null) {
                missingId = R.id.dashboard_back
                val dashboardBack: ImageButton? = g_2.z(view, R.id.dashboard_back)
                if (dashboardBack != null) {
                    missingId = R.id.dashboard_next
                    val dashboardNext: ImageButton? = g_2.z(view, R.id.dashboard_next)
                    if (dashboardNext != null) {
                        missingId = R.id.fragment_dashboard
                        val fragmentDashboard: FragmentContainerView? = g_2.z(view, R.id.fragment_dashboard)
                        if (fragmentDashboard != null) {
                            missingId = R.id.helpButton
                            val helpButton: MaterialButton? = g_2.z(view, R.id.helpButton)
                            if (helpButton != null) {
                                missingId = R.id.loadingView
                                val loadingView: LoadingView? = g_2.z(view, R.id.loadingView)
                                if (loadingView != null) {
                                    missingId = R.id.toolbar
                                    val toolbar: Toolbar? = g_2.z(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        // The inflated root must be a CoordinatorLayout, or this
                                        // cast throws ClassCastException.
                                        return@lazy ToolbarScreenBinding(view as CoordinatorLayout, calendarLabel,
                                                dashboardBack, dashboardNext, fragmentDashboard, helpButton,
                                                loadingView, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried. For example, if helpButton is absent, the message
        // names helpButton, because missingId was set just before that lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: HostDashboardViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) = super.onCreate(bundle).also {
        // This first access to binding triggers the inflation above.
        setContentView(binding.rootView)
        // Installing the toolbar first gives supportActionBar a value for the up-button settings
        // below, which still guard against null.
        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
        // A blank title keeps the activity label off the toolbar.
        title = ""
        binding.backButton.setOnClickListener(ClickRouter(this, 6))
        binding.menuButton.setOnClickListener(ItemRowBinding(this, 6))
        with(binding.helpButton) {
            setDebouncedClickListener(ShowSubscriptionAction(this@DashboardActivity))
        }
        // Inside this block, this is the view model, so every handler built with this gets the
        // view model, while the observers name the activity explicitly.
        with(viewModel) {
            state.observe(this@DashboardActivity, ViewStateObserver(this@DashboardActivity, 1))
            events.observe(this@DashboardActivity, EventObserver(DashboardEventHandler(this@DashboardActivity)))
            // Loads on the io scheduler and delivers the result on the main thread
            disposables.add(
                    configSource.n0(NoneOption)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(HostDashboardHandler(this))
                            .doOnSubscribe(HostDashboardViewModelHandler(this, 0))
                            .subscribe(HostDashboardContactHandler(this, 0), HostDashboardHandler(this))
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like back: onBackPressed runs first, and then the superclass result
        // is returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
