/*
 * Shows a list of aggregated sales. On first access the layout is inflated into a
 * ProgressListBinding, and onCreate sets up the toolbar and a vertical RecyclerView fed by
 * SaleHistoryAdapter. It then combines the view model's dateUseCase and salesUseCase into one
 * chain and hands its observer to the view model's disposables. State and events are observed with
 * this activity as lifecycle owner, so ViewStateObserver and AggregatedSalesStateObserver only get
 * updates while it is started.
 */
package com.jalridor.profile

import android.content.Intent
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressListBinding
import app.callbacks4.ViewStateObserver
import app.contract.Logger2
import nl.SpacingDecoration
import app.injection.AggregatedSalesBackAction
import app.injection.AggregatedSalesHistoryBaseActivity
import app.injection.AggregatedSalesStateObserver
import app.livedata.EventObserver
import app.mapping.CallbackRouter
import app.orders7.ViewCallbackDispatcher
import app.profile.callbacks.AggregatedSalesHistoryConsumer
import app.sales.adapter.SaleHistoryAdapter
import com.jalridor.android.R
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.LoadingView
import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel
import javax.inject.Inject

class AggregatedSalesHistoryActivity : AggregatedSalesHistoryBaseActivity() {

    @Inject
    lateinit var logger: Logger2

    /**
     * The store and factory lambdas are resolved on the first read of viewModel, which happens in
     * onCreate after super.onCreate, so the same view model is returned across configuration
     * changes.
     */
    private val viewModelDelegate = ViewModelLazy<AggregatedSalesHistoryViewModel>(
        AggregatedSalesHistoryViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val salesHistoryAdapter = SaleHistoryAdapter()

    /**
     * NONE skips locking, so the binding is meant to be built and read from the main thread only,
     * as onCreate does.
     */
    val binding: ProgressListBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent and not attached. The root must be a CoordinatorLayout, or the
        // cast below throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_aggregated_sales_history, null, false)
        // Tracks the first required child view that cannot be found
        var missingId = R.id.progress_bar
        val progressBar = com.bumptech.glide.g_2.z(view, R.id.progress_bar) as LoadingView?
        if (progressBar != null) {
            // missingId only moves on after the previous view was found. For example, a layout
            // that has the progress bar but no RecyclerView reports recyclerView_aggregated_sales.
            missingId = R.id.recyclerView_aggregated_sales
            val recyclerView = com.bumptech.glide.g_2.z(view, R.id.recyclerView_aggregated_sales) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = com.bumptech.glide.g_2.z(view, R.id.toolbar) as CustomToolbar?
                if (toolbar != null) {
                    return@lazy ProgressListBinding(view as CoordinatorLayout, progressBar, recyclerView, toolbar)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    val viewModel get() = viewModelDelegate.value

    @Inject
    lateinit var resultLauncher: (input: String) -> Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so the layout is inflated here, and a missing child
        // view throws from this line.
        setContentView(binding.rootLayout)
        with(binding.toolbar) {
            applyDefaultStyle()
            setBackButtonListener(AggregatedSalesBackAction(this@AggregatedSalesHistoryActivity))
        }
        with(binding.recyclerView) {
            // Vertical and not reversed, so the first sale is at the top.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The gap is read from a dimension resource as whole pixels, so it scales with screen
            // density.
            addItemDecoration(SpacingDecoration(resources
                .getDimensionPixelSize(R.dimen.spacing_large_100)))
            adapter = salesHistoryAdapter
        }

        with(viewModel) {
            // AggregatedSalesHistoryConsumer is built with index 0 for the chain and index 1 as
            // the observer's second callback.
            val sales = rr.i_2(
                rr.h_2(
                    rr.p_2(
                        dateUseCase.m0(Unit)
                            .h(salesUseCase.n0(Unit))
                            .t(`as`.a_2.b),
                        dr.b_2.a()
                    ),
                    AggregatedSalesHistoryConsumer(this, 0)
                ),
                ViewCallbackDispatcher(this, 3)
            )
            val observer = lr.g_2(CallbackRouter(this, 19), AggregatedSalesHistoryConsumer(this, 1))
            sales.a(observer)
            // The observer is held by the view model's disposables rather than by the activity.
            disposables.b(observer)
        }

        with(viewModel) {
            // Both observers are bound to this activity's lifecycle and are removed when it is
            // destroyed.
            state.observe(this@AggregatedSalesHistoryActivity, ViewStateObserver(this@AggregatedSalesHistoryActivity, 8))
            events.observe(this@AggregatedSalesHistoryActivity, EventObserver(AggregatedSalesStateObserver(this@AggregatedSalesHistoryActivity)))
        }
    }

    companion object {

        const val REQUEST_CODE = 0
    }
}
