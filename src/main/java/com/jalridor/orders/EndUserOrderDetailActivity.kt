/*
 * Shows the detail screen for one order: it reads an order number from the launching intent, asks
 * the view model to load that order, and fills a list and a set of action buttons. The layout is
 * inflated once through the lazy binding, which throws an exception naming the first required view
 * that cannot be found. Taps go to debounced click handlers built from this activity and the order
 * number, and view-model events and detail data arrive through observers registered in onCreate.
 * The primary and secondary listener callbacks build reactive chains from the view model's
 * repositories and add their observers to the view model's disposables.
 */
package com.jalridor.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.e
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.SwitchObserver
import app.deeplink.AnalyticsScreen
import app.livedata.EventObserver
import app.orders.ui.OrderDetailAdapter
import app.restock.databinding.OrderDetailsBinding
import app.session2.SessionStore
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel
import dialog.DialogDismissListener
import javax.inject.Inject
import app.contract.Logger2
import orderevents.OrderEvent
import orders.ui.EndUserOrderDetailBase
import orders.ui.MultiTaskAction
import orders.ui.OpenCheckoutClickListener
import orders.ui.OrderEventHandler
import orders.ui.OrderNumberClickHandler
import orders.ui.OrderReloadClickHandler
import orders.ui.RefreshOrderClickListener
import orders.ui.RestockClickListener
import orders.ui.SupportDialogListener
import app.orders7.EndUserOrderActionConsumer
import app.orders7.EndUserOrderCancelHandler
import app.orders7.EndUserOrderDetailConsumer
import app.orders7.EndUserOrderStepConsumer
import rr.h_2
import rr.p_2

class EndUserOrderDetailActivity : EndUserOrderDetailBase(), SupportDialogListener {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes and keeps loaded data and disposables across recreation.
     */
    val viewModel: EndUserOrderDetailViewModel by viewModels()

    /**
     * NONE skips synchronization, so this must only be read on the main thread. onCreate reads it
     * first when it passes binding.root to setContentView.
     */
    val binding: OrderDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_end_user_order_detail, null, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.button_accept_order
        // Each lookup is cast to the expected view type and checked for null. Because the checks
        // are nested, id always holds the id of the lookup that failed when control falls through
        // to the throw below.
        val buttonAcceptOrder = g_2.z(view, R.id.button_accept_order) as MaterialButton?
        if (buttonAcceptOrder != null) {
            id = R.id.button_cancel_order
            val buttonCancelOrder = g_2.z(view, R.id.button_cancel_order) as MaterialButton?
            if (buttonCancelOrder != null) {
                id = R.id.button_cancel_order_in_progress
                val buttonCancelOrderInProgress =
                    g_2.z(view, R.id.button_cancel_order_in_progress) as MaterialButton?
                if (buttonCancelOrderInProgress != null) {
                    id = R.id.button_copy_order
                    val buttonCopyOrder = g_2.z(view, R.id.button_copy_order) as ImageButton?
                    if (buttonCopyOrder != null) {
                        id = R.id.button_need_help
                        val buttonNeedHelp = g_2.z(view, R.id.button_need_help) as MaterialButton?
                        if (buttonNeedHelp != null) {
                            id = R.id.button_receipt
                            val buttonReceipt = g_2.z(view, R.id.button_receipt) as MaterialButton?
                            if (buttonReceipt != null) {
                                id = R.id.buttons_barrier
                                val buttonsBarrier = g_2.z(view, R.id.buttons_barrier) as Barrier?
                                if (buttonsBarrier != null) {
                                    id = R.id.confirm_order_group
                                    val confirmOrderGroup = g_2.z(view, R.id.confirm_order_group) as Group?
                                    if (confirmOrderGroup != null) {
                                        // The inflated view itself is the root, so the layout's
                                        // top element must be a CoordinatorLayout or this cast
                                        // throws.
                                        val root = view as CoordinatorLayout
                                        id = R.id.progress_bar
                                        val progressBar = g_2.z(view, R.id.progress_bar) as LoadingView?
                                        if (progressBar != null) {
                                            id = R.id.recyclerView_order_detail
                                            val recyclerViewOrderDetail =
                                                g_2.z(view, R.id.recyclerView_order_detail) as RecyclerView?
                                            if (recyclerViewOrderDetail != null) {
                                                id = R.id.toolbar
                                                val toolbar = g_2.z(view, R.id.toolbar) as Toolbar?
                                                if (toolbar != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return@lazy OrderDetailsBinding(
                                                        root,
                                                        buttonAcceptOrder,
                                                        buttonCancelOrder,
                                                        buttonCancelOrderInProgress,
                                                        buttonCopyOrder,
                                                        buttonNeedHelp,
                                                        buttonReceipt,
                                                        buttonsBarrier,
                                                        confirmOrderGroup,
                                                        root,
                                                        progressBar,
                                                        recyclerViewOrderDetail,
                                                        toolbar
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if button_receipt is absent, the six earlier checks pass, id equals
        // R.id.button_receipt, and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Built when the activity is constructed. The method references let list rows open the dialer
     * or the disclaimer dialog without holding the activity.
     */
    val adapter = OrderDetailAdapter(::openPhoneDialer, ::showDisclaimerDialog)

    /**
     * Read from the intent on every access and null when the extra is absent, so each caller
     * handles null on its own.
     */
    val orderNumber: String?
        get() {
            return intent.getStringExtra("orderNumber")
        }

    @Inject
    lateinit var analytics: SessionStore

    @Inject
    lateinit var helper: Logger2

    @Inject
    lateinit var callLauncher: ((String) -> Intent)

    @Inject
    lateinit var copyHelper: b_2

    /**
     * Order matters: the screen is tracked first, then the content view is set, which triggers
     * inflation. Only after that can the toolbar and buttons be wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen(AnalyticsScreen("OrderDetail"))
        setContentView(binding.root)

        // The toolbar becomes the action bar so the up arrow shows, and taps on it reach
        // onSupportNavigateUp.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // This handler needs only the activity, so it is registered even when no order number was
        // passed.
        with(binding) {
            setDebouncedClickListener(
                buttonCancelOrderInProgress, OrderNumberClickHandler(this@EndUserOrderDetailActivity)
            )
        }

        // Without an order number, the activity shows an error toast and finishes. finish() does
        // not return from onCreate, so the remaining setup still runs, but the order-number block
        // below is skipped because the extra is still null.
        orderNumber?.let {
            viewModel.loadOrder(it)
        } ?: run {
            Toast.makeText(
                this, getString(R.string.order_detail_message_error), Toast.LENGTH_LONG
            ).show()
            finish()
        }

        with(binding) {
            // Inside apply, this is the order number string, and each of the four handlers
            // receives it together with the activity.
            orderNumber?.apply {
                setDebouncedClickListener(
                    buttonNeedHelp, RestockClickListener(this@EndUserOrderDetailActivity, this)
                )
                setDebouncedClickListener(
                    buttonReceipt, OrderReloadClickHandler(this@EndUserOrderDetailActivity, this)
                )
                setDebouncedClickListener(
                    buttonCancelOrder, RefreshOrderClickListener(this@EndUserOrderDetailActivity, this)
                )
                setDebouncedClickListener(
                    buttonAcceptOrder, OpenCheckoutClickListener(this@EndUserOrderDetailActivity, this)
                )
            }
        }

        with(binding.recyclerViewOrderDetail) {
            layoutManager = LinearLayoutManager(this@EndUserOrderDetailActivity)
            // The qualified reference is required because the RecyclerView's own adapter property
            // would otherwise shadow the activity's field.
            adapter = this@EndUserOrderDetailActivity.adapter
        }

        viewModel.orderEvents.observe(this, EventObserver(OrderEventHandler(this)))

        // Detail data updates the screen through SwitchObserver, which receives this activity.
        viewModel.detailLiveData.observe(this, SwitchObserver(this, 10))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Builds a chain on the step flow for the given order, with a cancel handler that receives
     * argument and consumers bound to the view model. The observer is subscribed and then added to
     * the view model's disposables, so the view model owns its lifetime rather than the activity.
     */
    override fun onPrimaryAction(orderNumber: String, argument: String) {
        val disposables = viewModel.disposables
        val stepFlow = viewModel.stepRepository.getStepFlow(orderNumber)
        val subscribed = rr.l_2(stepFlow, EndUserOrderCancelHandler(viewModel, argument)).t(`as`.a_2.b)
        val observed = p_2(subscribed, dr.b_2.a())
        val withSubscribeAction = h_2(observed, EndUserOrderStepConsumer(viewModel, 5))
        val chain = rr.g_2(withSubscribeAction, EndUserOrderDetailConsumer(viewModel, 4))
        val observer = lr.g_2(EndUserOrderActionConsumer(viewModel, 5), EndUserOrderStepConsumer(viewModel, 6))
        chain.a(observer)
        disposables.b(observer)
    }

    /**
     * Requests the cancel flow for the order and reason as a pair, attaches a MultiTaskAction for
     * the order, and subscribes an observer made of a step consumer and a cancel handler. As in
     * onPrimaryAction, that observer is stored in the view model's disposables.
     */
    override fun onSecondaryAction(orderNumber: String, reason: String) {
        val disposables = viewModel.disposables
        val cancelFlow = viewModel.cancelRepository.getCancelOrderFlow(Pair(orderNumber, reason))
            .v(`as`.a_2.b)
        val observed = mr.i_2(cancelFlow, dr.b_2.a()).k(MultiTaskAction(viewModel, orderNumber, 3))
        val observer = lr.f_2(
            EndUserOrderStepConsumer(
                viewModel, 7
            ), EndUserOrderCancelHandler(viewModel, orderNumber)
        )
        observed.e(observer)
        disposables.b(observer)
    }

    /**
     * Hides the progress bar so it does not stay visible after the dialog closes.
     */
    override fun onDismiss() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
     * example, "5550100" becomes the URI tel:5550100.
     */
    private fun openPhoneDialer(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(String.format("tel:%s", phone))
        }
        startActivity(intent)
    }

    /**
     * The tap is tracked first. When the intent carries no order number, an empty string is
     * reported with the status.
     */
    private fun showDisclaimerDialog(orderStatus: String) {
        viewModel.analytics.track(
            OrderEvent.AlterationDisclaimerClick(orderNumber ?: "", orderStatus)
        )
        val title =
            resources.getString(R.string.order_detail_disclaimer_dialog_title)
        val message =
            resources.getString(R.string.order_detail_disclaimer_dialog_message)
        val positiveButton =
            resources.getString(R.string.order_detail_disclaimer_dialog_button)

        // The dialog text comes from string resources, and the positive button uses the shared
        // DialogDismissListener.orderDetail handler.
        e.a_2(
            this,
            R.style.CustomAlertDialog
        ).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButton, DialogDismissListener.orderDetail)
            show()
        }
    }

    companion object {
        const val INVALID_ID = 0
    }
}
