/*
 * Shows the order history list together with campaign items and routes taps on them to analytics,
 * links and the order detail screen. onCreate builds the view binding, sets the toolbar up as the
 * action bar with up navigation, and gives the list a vertical layout manager plus a scroll
 * listener that holds this activity. It then starts a reactive chain from the view model's use
 * cases and adds its observer to the view model's disposables. The view model's history and error
 * LiveData are observed with this activity as lifecycle owner. The adapter reports item taps back
 * to this activity through the OrderActionListener overrides.
 */
package com.jalridor.orders

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.Logger
import app.deeplink.AnalyticsCampaign
import app.filters.ObserverDispatcher
import app.livedata.EventObserver
import app.orders.ui.OrderHistoryAdapter
import app.orders3.OrderStatus
import app.orders5.OrdersEvent
import app.orders5.OrdersHistoryItem
import app.orders7.OrdersHistoryCombiner
import app.orders7.OrdersHistoryErrorConsumer
import app.orders7.OrdersHistoryPageConsumer
import app.restock.databinding.ContainerScreenBinding
import app.analytics.Analytics
import com.bumptech.glide.g_2
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import com.jalridor.components.views.NoConnectionView
import com.jalridor.orders.viewmodels.OrdersHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import er.n_2
import orderevents.OrderEvent
import orders.ui.BaseOrdersHiltActivity
import orders.ui.OrdersHistoryEventObserver
import orders.ui.OrdersHistoryScrollListener
import qr.h_2
import qr.i_2
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class OrdersHistoryActivity : BaseOrdersHiltActivity(), OrderHistoryAdapter.OrderActionListener {

    @Inject
    lateinit var analyticsHelper: Logger

    @Inject
    lateinit var analytics: Analytics

    val viewModel by viewModels<OrdersHistoryViewModel>()

    // Inflates the layout and binds the required views, failing on the first one that is missing
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_orders_history, null, false)
        // Holds the id of the view being looked up at each step, so the exception names the first
        // view that was not found.
        var missingId = R.id.fragmentContainerView
        val fragmentContainerView = g_2.z(view, R.id.fragmentContainerView) as FragmentContainerView?
        if (fragmentContainerView != null) {
            missingId = R.id.loadingView
            val loadingView = g_2.z(view, R.id.loadingView) as LoadingView?
            if (loadingView != null) {
                missingId = R.id.no_connection_view
                // This view is only checked for presence and is not passed to the binding.
                if ((g_2.z(view, R.id.no_connection_view) as NoConnectionView?) != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = g_2.z(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.toolbar
                        val toolbar = g_2.z(view, R.id.toolbar) as Toolbar?
                        if (toolbar != null) {
                            // The layout root must be a CoordinatorLayout, or this cast throws
                            // ClassCastException.
                            return@lazy ContainerScreenBinding(
                                    view as CoordinatorLayout, fragmentContainerView, loadingView, recyclerView, toolbar)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * The activity is its own OrderActionListener, so adapter taps land in the overrides of this
     * class.
     */
    @JvmField val adapter = OrderHistoryAdapter(this)
    var isLoading = false

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The campaign is always tracked, but a link is opened only when actionUrl is not blank; a URL
     * of only spaces is tracked yet opens nothing.
     */
    override fun onCampaignClick(item: OrdersHistoryItem.CampaignItem) {
        val model = viewModel
        val campaignId = item.campaign.id
        model.analytics.trackCampaign(AnalyticsCampaign(campaignId))
        if (!item.campaign.actionUrl.isBlank()) {
            com.bumptech.glide.f_2.N(model.navigation, OrdersEvent.OpenLink(item.campaign.actionUrl))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Vertical and not reversed; the same instance is handed to the scroll listener.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.addOnScrollListener(OrdersHistoryScrollListener(layoutManager, this@OrdersHistoryActivity, binding.recyclerView))
        }

        // Refreshes the orders, then combines campaigns and orders history; the subscription is kept in the view model
        val model = viewModel
        val combined = er.l_2.h(
                model.getCampaigns.execute(Unit), model.getOrdersHistory.execute(Unit), OrdersHistoryCombiner(model))
        val disposables = model.disposables
        val source = model.refreshOrders.build(Unit).g(combined).x(`as`.a_2.b).v(dr.b_2.a())
        val completable: n_2<*> = i_2(source, OrdersHistoryPageConsumer(model, 0)).l(OrdersHistoryErrorConsumer(model, 0))
        val combiner = OrdersHistoryCombiner(model)
        val observer = lr.k_2(OrdersHistoryPageConsumer(model, 1), OrdersHistoryErrorConsumer(model, 1))
        Objects.requireNonNull(observer, "observer is null")
        // A NullPointerException is rethrown unchanged; every other Throwable is passed to a
        // helper, and whatever that returns is thrown.
        try {
            completable.c(h_2.a_2(observer, combiner, jr.a_2.d, jr.a_2.c, jr.a_2.c))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // The observer instance goes into the view model's disposables, so its lifetime follows
        // the view model rather than this activity.
        disposables.b(observer)

        // Observing with this as the LifecycleOwner delivers updates only while the activity is at
        // least started and drops the observer on destroy.
        viewModel.historyLiveData.observe(this, ObserverDispatcher(this, 6))

        // The observer here is wrapped in EventObserver rather than passed in directly.
        viewModel.errorLiveData.observe(this, EventObserver(OrdersHistoryEventObserver(this)))
    }

    /** Asks for more of the history, when the list is scrolled to its end. */
    fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Performs back navigation first, then returns whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * The status reaches the event as its enum name, for example "DELIVERED".
     */
    fun trackOrderEvent(orderNumber: String, status: OrderStatus, deliveryDate: String) {
        analytics.track(OrderEvent.OpenOrderDetailFromOrdersHistory(orderNumber, status.name, deliveryDate))
    }

    /**
     * Opens the detail screen with the order number under the "orderNumber" key and tracks the
     * order as DELIVERED.
     */
    override fun onDeliveredOrderClick(item: OrdersHistoryItem.DeliveredOrderItem) {
        startActivity(Intent(this, CommunityLeaderOrderDetailActivity::class.java)
                .apply { putExtra("orderNumber", item.orderNumber) })
        trackOrderEvent(item.orderNumber, OrderStatus.DELIVERED, item.deliveryDate)
    }

    /**
     * Uses the same detail screen and extra as a delivered order but tracks the status as
     * DISPATCHED.
     */
    override fun onInProgressOrderClick(item: OrdersHistoryItem.InProgressOrderItem) {
        startActivity(Intent(this, CommunityLeaderOrderDetailActivity::class.java)
                .apply { putExtra("orderNumber", item.orderNumber) })
        trackOrderEvent(item.orderNumber, OrderStatus.DISPATCHED, item.deliveryDate)
    }
}
