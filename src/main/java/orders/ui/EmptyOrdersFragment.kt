/*
 * Shows an empty-orders screen whose title string and incentive switch come from fragment
 * arguments written by newInstance. When the view is created it reads both arguments, wires the
 * share-catalog button to an incentives request, and either loads incentives into the view model
 * or posts an empty state straight away. Results come back through the view model's LiveData: the
 * state stream drives a ViewStateObserver, and the event stream shows a Snackbar or starts a text
 * share. Every Rx subscription is added to the view model's disposables.
 */
package orders.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks4.ViewStateObserver
import app.orders.state.EmptyOrdersStateMapper as ResponseMapper
import app.livedata.EventObserver
import app.orders.state.EmptyOrdersEvent
import app.orders.state.EmptyOrdersState
import app.session2.SessionStore
import app.ui.actions.setDebouncedClickListener
import app.ui.actions.shareText
import com.google.android.material.snackbar.Snackbar
import com.jalridor.components.utils.fragmentViewBinding
import com.jalridor.orders.IncentivesCataDetailsActivity
import com.jalridor.orders.databinding.FragmentEmptyOrdersBinding
import com.jalridor.orders.viewmodels.EmptyOrdersViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import orderevents.OrderEvent

class EmptyOrdersFragment : EmptyOrdersFragmentBase() {

    val viewModel: EmptyOrdersViewModel by viewModels()

    val binding by fragmentViewBinding(FragmentEmptyOrdersBinding::bind)

    /**
     * Tapping an incentive logs an analytics event with its name and type, then opens the detail
     * activity for that incentive.
     */
    val adapter: OrderGoalAdapter = OrderGoalAdapter {
        analytics.track(OrderEvent.OpenIncentiveDetail(it.name, it.type))
        startActivity(
            IncentivesCataDetailsActivity.createIntent(
                requireContext(),
                it
            )
        )
    }

    @Inject
    lateinit var analytics: SessionStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The title is written with putInt but read back through getSerializable and cast to Int.
        // A missing or wrongly typed value throws, so a fragment built without newInstance fails
        // here.
        val screenTitle =
            arguments?.getSerializable(SCREEN_TITLE_STRING_RESOURCE) as? Int
                ?: throw Exception("Unable to get serializable $SCREEN_TITLE_STRING_RESOURCE from bundle argument")
        binding.textViewEmptyOrdersTitle.text = getString(screenTitle)

        // Each tap starts a new request on the io scheduler. onShareCatalogStarted runs at
        // subscription time, and the response or error is handed to the view model on the main
        // thread.
        binding.buttonShareCatalog.setDebouncedClickListener {
            viewModel.disposables.add(
                viewModel.orderRepository.getEmptyOrdersIncentives(Unit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.onShareCatalogStarted() }
                    .subscribe(
                        { viewModel.handleIncentivesResponse(it) },
                        { viewModel.onShareCatalogFailed(it) }
                    )
            )
        }

        // As with the title, a missing flag throws rather than falling back to false.
        val shouldShowIncentive =
            arguments?.getSerializable(SHOW_INCENTIVE_KEY) as? Boolean
                ?: throw Exception("Unable to get serializable $SHOW_INCENTIVE_KEY from bundle argument")

        if (shouldShowIncentive) {
            // The raw response reaches setCommissionState before ResponseMapper converts it.
            // Because subscribeOn covers the whole chain, doOnSuccess and map run on the io
            // thread, and only the subscribe callbacks run on the main thread.
            viewModel.disposables.add(
                viewModel.incentivesForEmptyState.getEmptyOrdersIncentives(Unit)
                    .doOnSuccess { data -> viewModel.setCommissionState(data) }
                    .map(ResponseMapper::map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data -> viewModel.setEmptyState(data) },
                        { viewModel.onEmptyOrdersIncentivesFailed(it) }
                    )
            )
        } else {
            // Without incentives the state is set synchronously to EmptyOrdersState(null), so the
            // observer attached below receives a value as soon as it starts.
            viewModel.mutableEmptyLiveData.value = EmptyOrdersState(null)
        }

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and attach again when it is recreated.
        viewModel.emptyLiveData.observe(viewLifecycleOwner, ViewStateObserver(this, 4))
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is EmptyOrdersEvent.Message -> Snackbar.make(
                        requireView(),
                        it.text,
                        Snackbar.LENGTH_LONG
                    ).show()
                    is EmptyOrdersEvent.ShareRequest -> shareText(it.text)
                }
            })
    }

    companion object Factory {
        private const val SCREEN_TITLE_STRING_RESOURCE = "SCREEN_TITLE_STRING_RESOURCE"
        private const val SHOW_INCENTIVE_KEY = "SHOW_INCENTIVE_KEY"

        /**
         * Packs the title resource id and the incentive flag into the arguments that onViewCreated
         * reads back.
         */
        fun newInstance(
            screenTitle: Int,
            shouldShowIncentive: Boolean
        ): EmptyOrdersFragment {
            return EmptyOrdersFragment().apply {
                arguments = Bundle().apply {
                    putInt(SCREEN_TITLE_STRING_RESOURCE, screenTitle)
                    putBoolean(SHOW_INCENTIVE_KEY, shouldShowIncentive)
                }
            }
        }
    }
}
