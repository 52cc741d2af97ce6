/*
 * Shows a fixed sample order detail as an onboarding step, with a tooltip that points at the
 * earnings section. onCreate injects dependencies and inflates the layout. It then fills the list
 * with a hard-coded order whose texts come from the resources held by viewModel.data. After the
 * first layout pass, it shows a non-cancelable tooltip anchored below layout_earnings and records
 * onboarding step "3". The back button does nothing while this screen is open.
 */
package com.jalridor.onboarding

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalridor.android.R
import com.jalridor.onboarding.viewmodels.OnboardingViewModel
import app.orders3.OrderStatus2 as OrderStatus
import app.orders3.PaymentType as PaymentMethod

import dagger.android.AndroidInjection

import ph.OnboardingOrderDetailItemType
import ph.OnboardingOrderDetailClickListener
import ph.OnboardingOrderDetailNextListener
import ph.OnboardingTracker

import ii.OrderDetailItem

import tj.TooltipBuilder

import vh.OrderDetailAdapter

import yh.OnboardingOrderDetailBinding

import javax.inject.Inject

class EndUserOrderDetailOnboardingActivity : AppCompatActivity() {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate resolves lazily, so viewModelFactory must already be injected the
     * first time viewModel is read.
     */
    private val viewModel: OnboardingViewModel by viewModels {
        viewModelFactory
    }

    /**
     * No locking is used, since the binding is only touched from onCreate and the layout callback,
     * both on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingOrderDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, because reading viewModel before viewModelFactory is set would
        // throw for an uninitialized lateinit.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout.
        setContentView(binding.root)
        // The toolbar must become the action bar before the supportActionBar calls, otherwise they
        // see null and are skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = getString(R.string.onboarding_order_detail_title)
        binding.buttonReceipt.visibility = View.VISIBLE
        with(binding.recyclerView) {
            // The list is vertical and not reversed, so the items appear top to bottom in list
            // order.
            layoutManager =
                LinearLayoutManager(
                    this@EndUserOrderDetailOnboardingActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            val adapter =
                OrderDetailAdapter(
                    onItemType = OnboardingOrderDetailItemType.INSTANCE
                )
            // Sample order shown during the onboarding
            val onboardingData = viewModel.data
            // The list holds five rows in this order: status, info, two products and totals. The
            // literal values are passed through as they stand.
            val data = listOf(
                OrderDetailItem.Status(OrderStatus.DELIVERED, true, "\$50.000", false, true),
                OrderDetailItem.Info(
                    onboardingData.resources.getString(R.string.onboarding_order_detail_client_name),
                    "23/02/21",
                    "#U-HAGT-9JSG",
                    onboardingData.resources.getString(R.string.onboarding_order_detail_on_delivery),
                    onboardingData.resources.getString(R.string.onboarding_order_detail_order_total),
                    onboardingData.resources.getString(R.string.onboarding_order_detail_earnings),
                    OrderStatus.CONFIRMED,
                    onboardingData.resources.getString(R.string.onboarding_order_detail_client_phone),
                    PaymentMethod.ONLINE,
                    true,
                ),
                OrderDetailItem.Product(
                    onboardingData.resources.getString(R.string.onboarding_order_detail_product_1_name),
                    "2.3 kg",
                    3.0,
                    onboardingData.resources.getString(R.string.onboarding_order_detail_product_1_price),
                    null,
                    null,
                    false,
                ),
                OrderDetailItem.Product(
                    onboardingData.resources.getString(R.string.onboarding_order_detail_product_2_name),
                    "1 unid",
                    1.0,
                    onboardingData.resources.getString(R.string.onboarding_order_detail_product_2_price),
                    null,
                    null,
                    false,
                ),
                OrderDetailItem.Totals(
                    onboardingData.resources.getString(R.string.onboarding_order_detail_subtotal),
                    onboardingData.resources.getString(R.string.onboarding_order_detail_order_total),
                    onboardingData.resources.getString(R.string.onboarding_order_detail_discount),
                    true,
                    null,
                ),
            )
            // Clearing before addAll replaces any earlier rows instead of appending to them.
            adapter.items.clear()
            adapter.items.addAll(data)
            adapter.notifyDataSetChanged()
            setAdapter(adapter)
        }
        // Waiting for layout gives layout_earnings a real position and size before the tooltip
        // anchors to it.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so later layout passes do not build a second
                // tooltip.
                view.removeOnLayoutChangeListener(this)
                val tooltip = TooltipBuilder(
                    activity = this@EndUserOrderDetailOnboardingActivity,
                    lifecycleOwner = this@EndUserOrderDetailOnboardingActivity,
                    theme = R.style.TooltipDialogTheme_App
                )
                tooltip.withTitle(R.string.onboarding_order_detail_earnings_tooltip_title)
                tooltip.withContent(
                    R.string.onboarding_order_detail_earnings_tooltip_content,
                )
                // The remaining calls configure the anchored object returned here, which is also
                // the target of show().
                val anchoredTooltip = tooltip.anchorTo(
                    binding.root.findViewById<View>(R.id.layout_earnings),
                    TooltipBuilder.Position.BELOW
                )
                anchoredTooltip.pointTo(
                    binding.root.findViewById<View>(R.id.layout_earnings)
                )
                // The close and next-step actions both receive this activity as their context.
                anchoredTooltip.setOnCloseListener(
                    OnboardingOrderDetailClickListener(
                        this@EndUserOrderDetailOnboardingActivity
                    )
                )
                anchoredTooltip.withNextStepButton(
                    R.string.onboarding_next_step_button_label,
                    OnboardingOrderDetailNextListener(
                        this@EndUserOrderDetailOnboardingActivity
                    ),
                )
                // Together with the empty onBackPressed, this leaves the tooltip's close and
                // next-step listeners as the ways off this step that the code provides.
                anchoredTooltip.setCancelable(false)
                anchoredTooltip.show()
                // The step is recorded only after show() is called, using the analytics object
                // that the view model holds.
                OnboardingTracker.trackStep(
                    "3",
                    viewModel.analytics,
                )
            }
        })
    }

    /**
     * Overriding back with an empty body keeps the user on this onboarding step.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // no op
    }
}
