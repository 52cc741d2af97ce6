/*
 * Runs a guided onboarding tour over a home screen made of a bottom navigation bar and a fragment
 * container, showing one TooltipDialog per step. onCreate shows FeedFragment and, after the first
 * layout pass, the feed tooltip. Each later step comes in through one of the listener callbacks;
 * each tooltip's button is wired to an action object that receives this activity and moves the
 * tour on. Most steps wait for a one-shot layout listener before looking views up by id. Intent
 * flags can switch to the catalog or end the flow, and finishing always reports RESULT_OK.
 */
package com.jalridor.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalridor.android.R
import com.jalridor.onboarding.viewmodels.OnboardingViewModel
import eg.Injection
import javax.inject.Inject
import mh.ActivityHomeOnboardingBinding
import ph.CatalogFinalStepAction
import ph.CatalogFinalStepDismissAction
import ph.CatalogFinalStepNextAction
import ph.FeedFragment
import ph.FeedNextAction
import ph.OnboardingNavigator
import ph.OnboardingTooltips
import ph.OnboardingTracker
import ph.OrdersDismissAction
import ph.OrdersNextAction
import ph.ProfileNextAction
import ph.SearchFragment
import ph.ShareNextAction
import ph.CatalogFragment
import ph.SupportDismissAction
import ph.SupportNextAction
import tj.TooltipDialog
import xe.ScreenTracker

/**
 * The show*Tooltip overrides are the entry points the implemented Listener interfaces call to
 * advance the tour.
 */
class HomeOnboardingActivity : AppCompatActivity(), OnboardingNavigator.Listener, OnboardingTooltips.Listener, CatalogFragment.Listener, SearchFragment.Listener {

    /**
     * Set by Injection.inject in onCreate; it must be filled before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate builds the view model on first access with the injected factory;
     * here that happens in the OnboardingTracker calls, after injection.
     */
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    /**
     * Inflated once, on first access; NONE skips locking, and every access shown is from lifecycle
     * or layout callbacks on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeOnboardingBinding.inflate(layoutInflater)
    }

    private val navigator = OnboardingNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is populated before anything
        // during creation can reach the view model.
        Injection.inject(this)
        super.onCreate(savedInstanceState)
        ScreenTracker.track(this)
        setContentView(binding.root)

        // Returning true marks a tapped item as selected but swaps no fragment, so only the tour
        // decides what the container shows.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { true }
        // Keeps the checked tab in step with the FeedFragment shown next.
        binding.bottomNavigation.menu.findItem(R.id.item_feed).isChecked = true
        showFragment(FeedFragment())

        // Show the first tooltip once the layout has been measured
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removing itself first makes the listener fire once; otherwise every later layout
                // pass, including those the dialog causes, would open another feed tooltip.
                v.removeOnLayoutChangeListener(this)
                showFeedTooltip()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra reads as false and changes nothing; with SHOW_CATALOG the support tab is
        // checked and CatalogFragment replaces the current content.
        if (intent?.getBooleanExtra("SHOW_CATALOG", false) == true) {
            binding.bottomNavigation.menu.findItem(R.id.item_support).isChecked = true
            showFragment(CatalogFragment())
        }
        // The two flags are checked separately, so an intent carrying both swaps to the catalog
        // and then finishes.
        if (intent?.getBooleanExtra("FINISH_ONBOARDING", false) == true) {
            finish()
        }
        // Storing the new intent lets the layout callback in showCatalogTooltip read SHOW_CATALOG
        // from getIntent later.
        setIntent(intent)
    }

    /**
     * With no call to super, the back button never leaves the tour.
     */
    override fun onBackPressed() {
        // Disable back button
    }

    /**
     * First step, anchored to the feed tab; FeedNextAction gets this activity so the Next button
     * can drive the following step.
     */
    private fun showFeedTooltip() {
        val tooltip = TooltipDialog(this, this, R.style.TooltipDialogTheme_App)
            .attach(findViewById(R.id.item_feed))
        tooltip.setTooltipTitle(R.string.onboarding_feed_tooltip_title)
        tooltip.setContent(R.string.onboarding_feed_tooltip_content)
        tooltip.setAnchor(findViewById(R.id.item_feed))
        tooltip.setButton(R.string.onboarding_next_step_button_label, FeedNextAction(this))
        tooltip.setCancelable(false)
        tooltip.show()
        // Each step passes its own literal, together with viewModel.analytics, to the tracker.
        OnboardingTracker.track("1", viewModel.analytics)
    }

    /**
     * Shown at once, with no layout wait, since the support tab lives in the bottom bar that is
     * already laid out; attach returns the object the rest of the setup is applied to.
     */
    override fun showSupportTooltip() {
        val tooltip = TooltipDialog(this, this, R.style.TooltipDialogTheme_App)
        tooltip.setTooltipTitle(R.string.onboarding_support_tooltip_title)
        tooltip.setContent(R.string.onboarding_support_tooltip_content)
        val anchorView = tooltip.attach(findViewById(R.id.item_support))
        anchorView.setAnchor(findViewById(R.id.item_support))
        anchorView.setButton(R.string.onboarding_next_step_button_label, SupportNextAction(this))
        // Unlike the feed step, this step also wires a dismiss action.
        anchorView.setDismissAction(SupportDismissAction(this))
        anchorView.setCancelable(false)
        anchorView.show()
        OnboardingTracker.track("4", viewModel.analytics)
    }

    /**
     * Waits for the next layout so the catalog's button_header can be found by findViewById.
     */
    override fun showCatalogTooltip() {
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                val activity = this@HomeOnboardingActivity
                // Uses the intent saved by onNewIntent: SHOW_CATALOG picks the final-step variant,
                // with its own theme and a dismiss action; otherwise the share variant with
                // ShareNextAction is shown.
                if (intent?.getBooleanExtra("SHOW_CATALOG", false) == true) {
                    val tooltip = TooltipDialog(activity, activity, R.style.TooltipDialogTheme_App_FinalStep)
                    tooltip.setTooltipTitle(R.string.onboarding_catalog_final_step_title)
                    tooltip.setContent(R.string.onboarding_catalog_final_step_content)
                    val anchorView = tooltip.attach(findViewById(R.id.button_header))
                    anchorView.setAnchor(findViewById(R.id.button_header))
                    anchorView.setButton(R.string.onboarding_catalog_final_step_button_label, CatalogFinalStepAction(activity))
                    anchorView.setDismissAction(CatalogFinalStepDismissAction(activity))
                    anchorView.setButton(R.string.onboarding_next_step_button_label, CatalogFinalStepNextAction(activity))
                    anchorView.setCancelable(false)
                    anchorView.show()
                    OnboardingTracker.track("5", viewModel.analytics)
                } else {
                    val tooltip = TooltipDialog(activity, activity, R.style.TooltipDialogTheme_App)
                    tooltip.setTooltipTitle(R.string.onboarding_catalog_share_tooltip_title)
                    tooltip.setContent(R.string.onboarding_catalog_share_tooltip_content)
                    val anchorView = tooltip.attach(findViewById(R.id.button_header))
                    anchorView.setAnchor(findViewById(R.id.button_header))
                    anchorView.setButton(R.string.onboarding_next_step_button_label, ShareNextAction(activity))
                    anchorView.setCancelable(false)
                    anchorView.show()
                    OnboardingTracker.track("2", viewModel.analytics)
                }
            }
        })
    }

    override fun showOrdersTooltip() {
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                val activity = this@HomeOnboardingActivity
                // Puts a badge with the number 2 on the orders tab, with a red background and
                // shifted by the spacing_small_800 dimension.
                binding.bottomNavigation.getOrCreateBadge(R.id.item_orders).apply {
                    number = 2
                    backgroundColor = ContextCompat.getColor(binding.root.context, R.color.red)
                    horizontalOffset = resources.getDimension(R.dimen.spacing_small_800).toInt()
                }
                // Null when the orders list is missing or its first row has no view holder yet,
                // since findViewHolderForAdapterPosition only returns rows that are laid out.
                val orderAnchor = findViewById<RecyclerView>(R.id.recyclerView_orders)?.findViewHolderForAdapterPosition(0)?.itemView

                val tooltip = TooltipDialog(activity, activity, R.style.TooltipDialogTheme_App_Bell)
                tooltip.setTooltipTitle(R.string.onboarding_orders_accept_tooltip_title)
                tooltip.setContent(R.string.onboarding_orders_accept_tooltip_content)
                // The tooltip is attached to the accept button only when the first row exists;
                // otherwise it is still shown, with the anchor set below.
                if (orderAnchor != null) {
                    tooltip.setAnchor(orderAnchor)
                    tooltip.attach(orderAnchor.findViewById(R.id.button_accept_order))
                }
                tooltip.setAnchor(findViewById(R.id.tab_layout))
                tooltip.setDismissAction(OrdersDismissAction(activity))
                tooltip.setButton(R.string.onboarding_next_step_button_label, OrdersNextAction(activity))
                tooltip.setCancelable(false)
                tooltip.show()
                OnboardingTracker.track("3", viewModel.analytics)
            }
        })
    }

    /**
     * The profile step shows content without a title and anchors to button_onboarding.
     */
    override fun showProfileTooltip() {
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                val activity = this@HomeOnboardingActivity
                val tooltip = TooltipDialog(activity, activity, R.style.TooltipDialogTheme_App_Profile)
                tooltip.setContent(R.string.onboarding_profile_tooltip_content)
                tooltip.setAnchor(findViewById(R.id.button_onboarding))
                val anchorView = tooltip.attach(findViewById(R.id.button_onboarding))
                anchorView.setButton(R.string.onboarding_catalog_final_step_button_label, ProfileNextAction(activity))
                anchorView.setCancelable(false)
                anchorView.show()
                OnboardingTracker.track("6", viewModel.analytics)
            }
        })
    }

    /**
     * replace drops whatever fragment layout_container holds; commit is asynchronous, so the new
     * fragment's views are not there right after this call.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.layout_container, fragment).commit()
    }

    /**
     * Every exit, including the one from FINISH_ONBOARDING, returns RESULT_OK to the caller.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
