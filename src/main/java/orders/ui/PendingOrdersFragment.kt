/*
 * Shows the pending orders tab. PendingOrdersViewModel supplies state, which is rendered into a
 * refreshable list with a shimmer while loading, and one-shot events, which
 * PendingOrdersEventHandler handles. Scrolling near the end asks the activity-scoped
 * OrdersViewModel for more, guarded by loadingMore, which the event handler resets. Tapping an
 * order opens the detail screen, and an OK result reloads the list; accepting opens checkout and
 * rejecting fetches cancel reasons. Dialog callbacks submit comments.
 */
package orders.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.OrderNumberConsumer
import app.contract.Logger
import app.session2.IntentFactory
import app.livedata.EventObserver
import app.orders5.PendingOrderItemUiModel
import app.orders5.TabOrdersUiModel as PendingOrdersState
import app.orders.ui.LoadMoreScrollListener
import app.orders.ui.PendingOrderAdapter
import app.orders7.PendingOrdersConsumer
import app.orders7.PendingOrdersRefresher
import decorations.SpacingItemDecoration
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.orders.databinding.FragmentTabOrdersBinding
import com.jalridor.orders.viewmodels.OrdersViewModel
import com.jalridor.orders.viewmodels.PendingOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orderevents.OrderEvent

@AndroidEntryPoint
class PendingOrdersFragment : BaseTabOrdersFragment(), SupportDialogListener {

    @Inject
    lateinit var openCheckoutAction: (String) -> Intent

    @Inject
    lateinit var intentResolver: IntentFactory

    @Inject
    lateinit var logger: Logger

    val viewModel: PendingOrdersViewModel by viewModels()

    val ordersViewModel: OrdersViewModel by activityViewModels()

    /**
     * Set to true when a load-more starts and written again by PendingOrdersEventHandler on
     * IsFetchingDataEvent; while it is true, isLoading blocks further load-more triggers.
     */
    var loadingMore = false

    val binding: FragmentTabOrdersBinding by f_2.V(this, FragmentTabOrdersBinding::bind)

    /**
     * Registered as a field, since the Activity Result API needs registration before the fragment
     * starts. Only a RESULT_OK return calls onViewActive; a cancel leaves the list unchanged.
     */
    val orderDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        if (it.resultCode == Activity.RESULT_OK) {

            viewModel.onViewActive()
        }
    }

    /**
     * Built lazily on the first render and then kept, so every render attaches the same instance.
     * Accept logs OrderAccepted before opening the checkout intent for that order number; reject
     * subscribes a chain and adds its observer to the view model's disposables.
     */
    val adapter: PendingOrderAdapter by lazy {

        PendingOrderAdapter(
            onOrderClick = ::onOrderClicked,
            onAcceptOrderClick = {

                viewModel.analytics.track(OrderEvent.OrderAccepted(it.orderNumber))

                startActivity(openCheckoutAction(it.orderNumber))
            },
            onRejectOrderClick = { pendingOrderNumber ->

                val model = viewModel
                val disposables = model.disposables

                // fetch the reasons for rejecting this order
                val reasons = model.cancelOrderReasonsUseCase.n0(Unit).t(`as`.a_2.b)
                val observedReasons = rr.p_2(reasons, dr.b_2.a())
                val subscribedReasons = rr.h_2(observedReasons, PendingOrdersRefresher(model, 1))
                val finishedReasons = rr.g_2(subscribedReasons, PendingOrdersRefresher(model, 2))
                val observer = lr.g_2(
                    OrderNumberConsumer(model, pendingOrderNumber, 5),
                    PendingOrdersConsumer(model, 2),
                )
                finishedReasons.a(observer)
                disposables.b(observer)
            },
        )
    }

    override fun onResume() {

        super.onResume()

        // Reloads on every resume, so returning from any screen started here refreshes the list.
        viewModel.loadPendingOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        viewModel.state.observe(viewLifecycleOwner, ::handler)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, even if
        // the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(PendingOrdersEventHandler(this)))

        // The refresh spinner is cleared only by a later render whose state is not loading.
        binding.root.setOnRefreshListener(viewModel::onRefresh)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {

            this.layoutManager = layoutManager

            val itemSpacingCenter = resources.getDimensionPixelSize(R.dimen.spacing_normal_600)

            addItemDecoration(SpacingItemDecoration(itemSpacingCenter, 1))

            addOnScrollListener(object : LoadMoreScrollListener(layoutManager) {
                override fun isLoading(): Boolean = loadingMore

                override fun onLoadMore() {

                    // Setting the flag before posting stops further scroll callbacks from
                    // triggering again until the event handler resets it.
                    loadingMore = true

                    // post queues loadMore on the main thread, so it runs after the current scroll
                    // callback has returned.
                    binding.recyclerView.post {
                        ordersViewModel.loadMore()
                    }
                }
            })
        }
    }

    private fun handler(state: PendingOrdersState) = state.render()

    private fun PendingOrdersState.render() {

        // Set on every state, so the list has its adapter even when the first state is loading.
        binding.recyclerView.adapter = adapter

        // The progress bar is hidden in both branches; the loading branch leaves the refresh
        // spinner as it is.
        if (loading) {

            binding.progressBar.isVisible = false
            binding.shimmerLayout.isVisible = true
            binding.shimmerLayout.startShimmer()
        } else {

            binding.progressBar.isVisible = false
            binding.shimmerLayout.isVisible = false
            binding.root.isRefreshing = false

            // Null orders leave the list as it is. An empty list shows the empty layout and
            // clears the adapter's items.
            pendingOrdersData?.let {

                // Example: an empty list shows the empty layout and clears the items; three orders
                // hide it and show all three. The return skips the second setItems.
                if (it.isEmpty()) {
                    binding.noPendingOrdersLayout.isVisible = true
                    it.let(adapter::setItems)
                    return
                }

                binding.noPendingOrdersLayout.isVisible = false
                it.let(adapter::setItems)
            }
        }
    }

    /**
     * Dismissing the dialog only hides the progress bar and reloads nothing.
     */
    override fun onDismiss() {
        binding.progressBar.isVisible = false
    }

    /**
     * The primary and secondary actions both submit the comment for the order, so both have the
     * same effect in this fragment.
     */
    override fun onPrimaryAction(
        orderNumber: String,
        comment: String,
    ) {

        viewModel.submitComment(orderNumber, comment)
    }

    override fun onSecondaryAction(
        orderNumber: String,
        comment: String,
    ) {

        viewModel.submitComment(orderNumber, comment)
    }

    /**
     * Launched through orderDetailLauncher rather than startActivity, so the result callback can
     * reload on RESULT_OK.
     */
    private fun onOrderClicked(item: PendingOrderItemUiModel) {

        val orderNumber = item.orderNumber

        val intent = intentResolver.createIntent("order.detail")
        intent.putExtra("orderNumber", orderNumber)
        orderDetailLauncher.launch(intent)
    }
}
