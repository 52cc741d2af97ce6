/*
 * Shows one community leader order. onCreate asks the view model to load the order named by the
 * "orderNumber" extra, then attaches observers for the detail and for events. The adapter's
 * callbacks open other screens. A nested order detail goes through resultLauncher, so a RESULT_OK
 * return reloads this order. The help callback first ensures the view model has country info so
 * the help event can carry a support phone.
 */
package com.jalridor.orders

import app.orders.ui.CommunityLeaderOrdersAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.f_2
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel
import app.contract.Logger2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommunityLeaderOrderDetailBinding
import app.orders.IncentiveUi
import javax.inject.Inject
import app.livedata.EventObserver
import app.orders5.UiEvent as OrderDetailEvent
import orderevents.OrderEvent as CommunityLeaderEvents
import app.orders3.OrderStatus
import orders.ui.CommunityLeaderEventHandler
import orders.ui.CommunityLeaderOrderDetailBase
import app.session2.IntentFactory
import app.session2.SessionStore

@AndroidEntryPoint
class CommunityLeaderOrderDetailActivity : CommunityLeaderOrderDetailBase() {
    /**
     * Scoped to this activity, yet onCreate still calls loadOrderDetail after every recreation.
     */
    val viewModel: CommunityLeaderOrderDetailViewModel by viewModels()
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommunityLeaderOrderDetailBinding.inflate(layoutInflater) }
    /**
     * Read from the intent on each access; a missing extra becomes an empty string where it is
     * used.
     */
    val orderNumber: String? get() = intent.getStringExtra("orderNumber")

    @Inject lateinit var intentResolver: IntentFactory
    @Inject lateinit var logger: Logger2
    @Inject lateinit var analytics: SessionStore

    @Inject lateinit var openStockOutAction: (String, OrderStatus?) -> Intent
    /**
     * The fourth and fifth callbacks both open the stock-out screen.
     */
    @JvmField val adapter = CommunityLeaderOrdersAdapter(
        { order -> openOrderDetail(order.orderNumber) },
        { order -> openHelpDesk(order.orderNumber) },
        { incentive -> openIncentiveDetails(incentive) },
        { id, status -> openStockOut(id, status) },
        { id, status -> openStockOut(id, status) },
        {
            val model = viewModel
            // Country info is loaded on demand before the help event is sent
            if (model.mutableDetailLiveData.value?.selectedCountry == null) {
                // take(1) stops after the first country info, which goes to onCountryInfoLoaded
                // before selectedCountry is read again for the phone. On error only
                // onCountryInfoError runs and no help event is sent.
                model.disposables.add(
                    model.countryInfoUseCase.execute(Unit)
                        .take(1)
                        .subscribe({ info ->
                            model.onCountryInfoLoaded(info)
                            f_2.N(
                                model.mutableErrorLiveData,
                                OrderDetailEvent.OpenHelp(model.mutableDetailLiveData.value?.selectedCountry?.supportPhone)
                            )
                        }, model::onCountryInfoError)
                )
            } else {
                f_2.N(
                    model.mutableErrorLiveData,
                    OrderDetailEvent.OpenHelp(model.mutableDetailLiveData.value?.selectedCountry?.supportPhone)
                )
            }
        }
    )

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * starts. Any result other than RESULT_OK leaves the shown order as it is.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.loadOrderDetail(orderNumber.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CommunityLeaderOrderDetailActivity)
        }
        viewModel.loadOrderDetail(orderNumber.orEmpty())
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.detailLiveData.observe(this, app.filters.ObserverDispatcher(this, 5))

        viewModel.errorLiveData.observe(
            this,
            EventObserver(CommunityLeaderEventHandler(this))
        )
    }

    /**
     * Launched through resultLauncher instead of startActivity so its result reaches the reload
     * above.
     */
    private fun openOrderDetail(orderNumber: String) {
        val intent = intentResolver.createIntent("order.detail")
        intent.putExtra("orderNumber", orderNumber)
        resultLauncher.launch(intent)
    }

    private fun openHelpDesk(orderNumber: String) {
        analytics.track(CommunityLeaderEvents.ClickHelpEvent("select-leader-order"))
        val intent = Intent(
            this@CommunityLeaderOrderDetailActivity,
            RestockActivity::class.java
        )
        intent.putExtra("ARG_ORDER_NUMBER", orderNumber)
        startActivity(intent)
    }

    private fun openIncentiveDetails(incentiveUi: IncentiveUi) {
        analytics.track(
            CommunityLeaderEvents.OpenIncentiveDetail(
                incentiveName = incentiveUi.name,
                incentiveType = incentiveUi.type
            )
        )
        val intent = Intent(
            this@CommunityLeaderOrderDetailActivity,
            IncentivesCataDetailsActivity::class.java
        )
        // This putExtra compiles only if IncentiveUi is Parcelable or Serializable.
        intent.putExtra("INCENTIVE_UI_DATA_KEY", incentiveUi)
        startActivity(intent)
    }

    /**
     * Treats the toolbar's up arrow as a back press before returning the default result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun openStockOut(clOrderNumber: String, orderStatus: OrderStatus?) {
        // The injected function builds the whole intent, so this screen never names the stock-out
        // target.
        startActivity(openStockOutAction(clOrderNumber, orderStatus))
    }
}
