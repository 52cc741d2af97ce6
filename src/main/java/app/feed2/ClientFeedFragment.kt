/*
 * Runs the client feed screen. It wires the banner, share and retry buttons, builds a FeedAdapter
 * whose three listener objects call back into this fragment, and observes the view model's events
 * and state. It then loads the feed and, if the arguments carry an item id, opens that item.
 * Events from the listeners and the view model end up in handleEvent, which turns each UiEvent
 * into an activity, a snackbar, an alert or the detail sheet.
 */
package app.feed2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.components.utils.viewBinding
import com.jalridor.feed.databinding.FragmentClientFeedBinding
import com.jalridor.feed.viewmodels.ClientFeedViewModel
import app.analytics.event.TrackEvent.CloseWizardEvent as CloseWizardTrackEvent
import app.analytics.event.TrackEvent.OpenItemTrackEvent
import app.callbacks.UiEvent
import app.contract.Logger2
import app.deeplink.AnalyticsScreen
import app.livedata.EventObserver
import app.sales.FeedItem
import app.ui.actions.setDebouncedClickListener
import app.ui.actions.shareText
import app.ui.actions.showAlertDialogIfAttached
import nl.SpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.feed.FeedAdapter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ClientFeedFragment : ClientFeedFragment3() {

    companion object {
        /**
         * Argument key for an item id to open on start; the value is read with getSerializable and
         * used only if it casts to String.
         */
        const val FEED_DETAIL_FEED_ITEM_ID_TAG = "FEED_DETAIL_FEED_ITEM_ID_TAG"
        const val KEY_FEED_ITEM = "KEY_FEED_ITEM"
        const val FEED_DETAIL_TAG = "FEED_DETAIL_TAG"
    }

    val binding: FragmentClientFeedBinding by viewBinding(FragmentClientFeedBinding::bind)

    val viewModel: ClientFeedViewModel by viewModels()

    /**
     * Builds the card form intent; both banner taps pass the same "banner" source.
     */
    @Inject
    lateinit var openCardFormAction: (String) -> Intent

    @Inject
    lateinit var openBrowser: (String) -> Intent

    @Inject
    lateinit var helper: Logger2

    /**
     * Set in onViewCreated before the RecyclerView gets it; the listeners hold this fragment, so
     * they reach viewModel only through it.
     */
    lateinit var clientFeedAdapter: FeedAdapter

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this screen records another screen view.
        viewModel.analytics.trackScreen(AnalyticsScreen("ClientFeedScreen"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clCardBanner.root.setDebouncedClickListener {
            startActivity(openCardFormAction("banner"))
        }
        binding.clCardBanner.createButton.setDebouncedClickListener {
            startActivity(openCardFormAction("banner"))
        }
        binding.clCardBanner.closeButton.setDebouncedClickListener {
            viewModel.analytics.track(CloseWizardTrackEvent())
            // The hidden state is not stored anywhere in this code, so it holds only for the
            // current view.
            binding.clCardBanner.root.visibility = View.GONE
        }
        binding.buttonShareCatalog.setButtonClickListener { viewModel.shareCatalog() }
        clientFeedAdapter = FeedAdapter(
            FeedItemClickListener(this),
            FeedItemSubscribeListener(this),
            FeedItemActionListener(this)
        )
        with(binding.recyclerViewFeed) {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_normal_600)
                )
            )
            adapter = clientFeedAdapter
        }
        binding.noConnectionView.setPrimaryButtonListener { viewModel.loadFeed() }
        with(viewModel) {
            // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
            // view is destroyed, even if the fragment lives on.
            events.observe(viewLifecycleOwner, EventObserver { event: UiEvent -> handleEvent(event) })
            state.observe(viewLifecycleOwner, Stateviewer(this@ClientFeedFragment))
        }
        // Runs on every view creation, so returning from the back stack reloads the feed.
        viewModel.loadFeed()
        // An item id passed in the arguments is looked up once, then dropped from the arguments
        arguments
            ?.getSerializable(FEED_DETAIL_FEED_ITEM_ID_TAG)
            ?.let { it as? String }
            ?.let { id ->
                with(viewModel) {
                    // The subscription goes into the view model's disposables. Loading is shown on
                    // subscribe and hidden by doFinally, which covers both success and error.
                    disposables.add(
                        getFeedItemUseCase.execute(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLoading() }
                            .doFinally { hideLoading() }
                            .subscribe({ onFeedItemFound(it) }, { onFeedItemError(it) })
                    )
                }
                // The key is removed right after the request starts, not when it finishes. A later
                // onViewCreated with the same arguments then skips the lookup.
                arguments?.remove(FEED_DETAIL_FEED_ITEM_ID_TAG)
            }
    }

    /**
     * Passes the item to the detail sheet by serializing it into the arguments. The type name is
     * lowercased with Locale.ENGLISH, so "ITEM" always becomes "item" and not a locale-specific
     * spelling such as the Turkish dotless ı.
     */
    fun openFeedDetail(feedItem: FeedItem) {
        FeedDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_FEED_ITEM, feedItem)
            }
        }.show(childFragmentManager, FEED_DETAIL_TAG)
        viewModel.analytics.track(
            OpenItemTrackEvent(feedItem.itemId, feedItem.type.name.lowercase(Locale.ENGLISH))
        )
    }

    /**
     * Each UiEvent subtype maps to exactly one UI action. The when is a statement, so a new
     * subtype with no branch does nothing here.
     */
    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShareFeedItemEvent -> startActivity(event.intent)
            is UiEvent.ShowFeedItemDetail -> openFeedDetail(event.item)
            is UiEvent.MessageEvent ->
                Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT).show()
            is UiEvent.DismissEvent -> {
                // A DismissEvent always shows the item-not-found alert, whatever the cause.
                val title = getString(R.string.alert_item_not_found_error_title)
                val message = getString(R.string.alert_item_not_found_error_message)
                showAlertDialogIfAttached(title, message)
            }
            is UiEvent.OpenCampaignLink -> startActivity(openBrowser(event.actionUrl))
            is UiEvent.ShareCatalogue -> shareText(event.message)
        }
    }
}
