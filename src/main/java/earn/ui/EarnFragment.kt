/*
 * Hosts the earn screen: it reloads data on every resume and forwards user actions to the view
 * model. View state goes to a SwitchObserver and events to an EarnUiEventHandler, both tied to the
 * view's lifecycle. The help and share-catalog buttons build a request from a view-model use case,
 * attach an observer, and add that observer to the view model's disposables. Other clicks,
 * pull-to-refresh and the end of the rain animation call straight into the view model.
 */
package earn.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import `as`.a_2
import app.callbacks4.SwitchObserver
import com.bumptech.glide.f_2
import com.jalridor.earn.EarnViewModel
import com.jalridor.earn.databinding.FragmentEarnBinding
import app.contract.Logger
import app.contract.Logger2
import dr.b_2
import javax.inject.Inject
import app.livedata.EventObserver
import lr.g_2
import rr.i_2
import rr.p_2
import app.session2.SessionStore
import app.ui.actions.setDebouncedClickListener

class EarnFragment : EarnFragmentBase() {
    @Inject
    lateinit var analyticsTracker: Logger
    @Inject
    lateinit var analytics: SessionStore
    @Inject
    lateinit var openOrdersAction: () -> Intent
    @Inject
    lateinit var openFeedbackAction: ((String) -> Intent)
    @Inject
    lateinit var openSupportAction: () -> Intent
    @Inject
    lateinit var openContactSupportAction: ((String) -> Intent)
    @Inject
    lateinit var logger: Logger2

    /**
     * The view model is created lazily on first access, scoped to this fragment, so it outlives
     * view re-creation.
     */
    private val earnViewModel: EarnViewModel by viewModels()

    /** The view model under the name the screen's handlers read. */
    val viewModel: EarnViewModel
        get() = earnViewModel
    val binding: FragmentEarnBinding
            by f_2.V(this, FragmentEarnBinding::bind)

    /**
     * The callback reads the view model only when it is invoked, so building the adapter with the
     * fragment does not create the view model early.
     */
    val adapter =
            WeeklyIncentiveAdapter { earnViewModel.emitCurrentDelivery() }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the data after returning from any other screen.
        earnViewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use the view's lifecycle, so they stop with the view and are not added
        // twice when the view is re-created.
        earnViewModel.viewState.observe(
                viewLifecycleOwner,
                SwitchObserver(this, 7)
        )

        earnViewModel.events.observe(
                viewLifecycleOwner,
                EventObserver(
                        handler = EarnUiEventHandler(this)
                )
        )
        // The debounced listener keeps quick repeated taps from starting several help requests.
        binding.helpButton.setDebouncedClickListener {
            val model = earnViewModel
            // Runs the request and keeps its subscription so the view model can dispose it.
            val request = i_2(p_2(model.helpUseCase.n0(Unit).t(a_2.b), b_2.a()), EarnViewModelCallbacks(model, 3))
            val observer = g_2(EarnViewModelCombiner(model, 3), EarnViewModelErrorHandler(model, 4))
            request.a(observer)
            model.disposables.b(observer)
        }
        binding.wantApplyForBonusOnSalesBanner.setDebouncedClickListener {
            val model = earnViewModel
            // The carousel id is null until the state and a selected country exist, and the event
            // is still sent with null.
            f_2.N(model.mutableEvents, EarnEvent.OpenIntercomCarouselEvent(model.earnState.value?.selectedCountry?.learnHowToWinCarouselId))
        }
        binding.buttonShareCatalog
            .setDebouncedClickListener {
                val model = earnViewModel
                // Runs the request and keeps its subscription so the view model can dispose it.
                val request = i_2(p_2(model.shareCatalogUseCase.n0(Unit).t(a_2.b), b_2.a()), EarnViewModelCallbacks(model, 1))
                val observer = g_2(EarnViewModelCombiner(model, 2), EarnViewModelErrorHandler(model, 2))
                request.a(observer)
                model.disposables.b(observer)
            }
        binding.swipeRefreshLayout
                .setOnRefreshListener {
                    // Pull-to-refresh calls refreshData, a different path from the loadData used
                    // on resume.
                    earnViewModel.refreshData()
                }
        binding.helpCenterItem.helpCenterCard.setDebouncedClickListener {
            earnViewModel.contactMuni()
        }
        // Tapping the summary or the total earnings card opens the same incentive details.
        binding.dailyIncentivesItem.dailyIncentivesSummary.setDebouncedClickListener {
            earnViewModel.openWeeklyIncentivesDetailsActivity()
        }
        binding.totalEarningsItem.root.setDebouncedClickListener {
            earnViewModel.openWeeklyIncentivesDetailsActivity()
        }
        // The week's applicable sales open the dashboard of the week's earnings.
        binding.weeklyIncentivesItem.textViewWeeklyIncentives.setDebouncedClickListener(DashboardEventClickHandler(this))
        // The view model is told when the rain animation ends.
        binding.rainAnimation.addAnimatorListener(
            AnimationEndListener { earnViewModel.rainAnimationEnd.onFinished() }
        )
    }

    companion object {
        /**
         * Factory for creating the screen without arguments.
         */
        fun newInstance() = EarnFragment()
    }
}
