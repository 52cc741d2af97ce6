/*
 * Shows the active orders list and turns list callbacks into screen launches, analytics events or
 * view model work. The fragment-scoped ActiveOrdersViewModel supplies orders and one-off events,
 * and those events flow through OrdersStateObserver back into this fragment. The loadingMore flag
 * is shared: OrdersScrollListener sets it when it asks for another page, and IsFetchingDataEvent
 * overwrites it. Orders reload on every resume and on swipe-to-refresh.
 */
package orders.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.ConfigProvider
import app.livedata.EventObserver
import orderevents.OrderEvent
import app.orders.IncentiveUi
import app.orders5.OrderItemUiModel.CommunityLeaderOrderItemUiModel
import app.orders5.OrderItemUiModel.EndUserOrderItemUiModel
import app.orders5.OrdersViewEvent
import app.orders3.OrderStatus
import app.orders.ui.ActiveOrdersAdapter
import app.orders.ui.ActiveOrdersAdapter.ActiveOrdersListener
import app.session2.IntentFactory
import app.session2.SessionStore
import app.ui.util.copyToClipboard
import app.ui.util.showInfoSnackbar
import com.jalridor.android.R
import com.bumptech.glide.setEventValue as sendEvent
import com.jalridor.components.utils.viewBinding
import com.jalridor.orders.IncentivesCataDetailsActivity
import com.jalridor.orders.databinding.FragmentTabOrdersBinding
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel
import com.jalridor.orders.viewmodels.OrdersViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OrdersTabFragment : OrdersTabFragmentBase(), ActiveOrdersListener {

    val activeOrdersViewModel by viewModels<ActiveOrdersViewModel>()
    /**
     * Scoped to the host activity, so this fragment and the activity share one instance for
     * load-more and error handling.
     */
    val ordersViewModel: OrdersViewModel by activityViewModels()
    @Inject
    internal lateinit var intentResolver: IntentFactory
    @Inject
    internal lateinit  var configProvider: ConfigProvider
    @Inject
    internal lateinit  var analytics: SessionStore
    @Inject
    internal lateinit var openFeedbackAction: (String) -> Intent
    @Inject
    internal lateinit var openStockOutAction: (String, OrderStatus?) -> Intent

    val binding by viewBinding(FragmentTabOrdersBinding::bind)

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * starts; the callback runs for any result code, so the view model is marked active again
     * whenever the detail screen closes.
     */
    private val orderDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activeOrdersViewModel.onViewActive()
    }

    /**
     * While true, OrdersScrollListener.isLoading blocks further load-more requests.
     */
    var loadingMore: Boolean = false


    val adapter by lazy {
        ActiveOrdersAdapter(this)
    }

    override fun onEndUserOrderClick(endUserOrder: EndUserOrderItemUiModel) {
        // Launched through orderDetailLauncher rather than startActivity so that coming back
        // triggers onViewActive.
        val intent = intentResolver.createIntent("order.detail")
            .apply {
                putExtra("orderNumber", endUserOrder.orderNumber)
            }

        orderDetailLauncher.launch(intent)
    }

    override fun onCommunityOrderClick(communityLeaderOrder: CommunityLeaderOrderItemUiModel) {
        startActivity(openFeedbackAction(communityLeaderOrder.orderNumber))
    }

    override fun onCopyOrder(communityLeaderOrder: CommunityLeaderOrderItemUiModel) {
        // Opens the community leader detail with its bottom button shown, then records the order
        // number and delivery date.
        val intent =
            intentResolver.createIntent("order.community_leader_detail").apply {
                putExtra("orderNumber", communityLeaderOrder.orderNumber)
                putExtra("BOTTOM_BUTTON_VISIBLE_KEY", true)
            }

        startActivity(intent)

        analytics.track(
            OrderEvent.OpenOrderDetailFromActiveOrders(
                communityLeaderOrder.orderNumber,
                communityLeaderOrder.deliveryDate,
            )
        )
    }

    /**
     * Reached from swipe-to-refresh and from a leader order's minimum-order banner.
     */
    override fun onRetry() {
        val model = activeOrdersViewModel
        // Country info is needed for the carousel id, load it when missing
        if (model.state.value?.countryInfo == null) {
            // On success the country info is stored before the event is built, so the event
            // carries the loaded carousel id; a failure goes to onError and no event is sent.
            model.disposables.add(
                model.countryInfoUseCase(Unit).subscribe(
                    {
                        model.onCountryInfoLoaded(it)
                        model.mutableErrorLiveData.sendEvent(
                            OrdersViewEvent.OpenIntercomCarouselEvent(model.state.value?.countryInfo?.clOrderMinTotalCarouselId)
                        )
                    },
                    { model.onError(it) }
                )
            )
        } else {
            // The carousel id is read once the country info is present, so OrdersStateObserver
            // receives the loaded id.
            model.mutableErrorLiveData.sendEvent(
                OrdersViewEvent.OpenIntercomCarouselEvent(model.state.value?.countryInfo?.clOrderMinTotalCarouselId)
            )
        }
    }

    override fun onCopyText(orderNumber: String) {
        // When the fragment is detached, nothing is copied and no snackbar appears.
        activity?.let {
            orderNumber.copyToClipboard(it)
            binding.layoutOrdersHistory.showInfoSnackbar(duration = 12).show()
        }
    }

    override fun onStockOutsClick(communityLeaderOrder: CommunityLeaderOrderItemUiModel) {
        val model = activeOrdersViewModel
        val orderNumber = communityLeaderOrder.orderNumber
        // The refresh starts only after the stock-outs call completes; loading shows on subscribe
        // and is hidden on success, error or disposal, and onStockOutsLoaded runs only when both
        // steps succeed.
        model.disposables.add(
            model.stockOutsUseCase.execute(orderNumber)
                .andThen(model.refreshUseCase.execute(Unit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { model.showLoading() }
                .doFinally { model.hideLoading() }
                .subscribe({ model.onStockOutsLoaded(orderNumber) }, { model.onError(it) })
        )
    }

    override fun onStatusChanged(clOrderNumber: String, orderStatus: OrderStatus?) {
        startActivity(openStockOutAction(clOrderNumber, orderStatus))
    }

    override fun onGoalClick(incentiveUi: IncentiveUi) {
        //analytics
        analytics.track(
            OrderEvent.OpenIncentiveDetail(
                incentiveName = incentiveUi.name,
                incentiveType = incentiveUi.type
            )
        )

        startActivity(IncentivesCataDetailsActivity.createIntent(requireContext(), incentiveUi))
    }

    /**
     * Reloads on every resume, including the first display after the view is created.
     */
    override fun onResume() {
        super.onResume()

        //reload after coming back
        activeOrdersViewModel.loadActiveOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // attached again if the view is recreated.
        activeOrdersViewModel.ordersLiveData.observe(
            viewLifecycleOwner,
            app.callbacks4.SwitchObserver(this, 9)
        )
        activeOrdersViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            EventObserver(OrdersStateObserver(this))
        )

        // The spinner is cleared at once instead of waiting for the reload to finish.
        binding.swipeRefresh.setOnRefreshListener {
            activeOrdersViewModel.loadActiveOrders()
            onRetry()
            binding.swipeRefresh.isRefreshing = false
        }

        // RecyclerView bottom padding
        resources.run {
            // getDimension returns pixels, which are divided by the density and truncated; for
            // example, 33.0 at density 2.0 gives 16.5, so the padding is 16.
            val space =
                (getDimension(R.dimen.spacing_normal_600) / displayMetrics.density).toInt()
            binding.recyclerView.setPadding(0, 0, 0, space)
        }

        // The same manager instance is set on the list and handed to the scroll listener.
        LinearLayoutManager(requireContext()).also { manager ->
            binding.recyclerView.run {
                layoutManager = manager

                // The RecyclerView is passed so load-more can post its request rather than run it
                // inside the scroll callback.
                addOnScrollListener(OrdersScrollListener(manager, this@OrdersTabFragment, this))
            }
        }
    }


    companion object {
    }
}
