/*
 * Shows a feed item's details in a dialog built around an inflated data-binding layout.
 * createDialog binds the layout to the view model, sends view model events to a detail event
 * observer, and seeds the view model state with the feed item from the arguments. onResume then
 * stretches three dialog panels to full height.
 */
package app.feed2

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.contract.Logger2
import app.dialog.DialogBuilder
import app.livedata.EventObserver
import app.sales.FeedItem
import app.binding2.FeedDetailBinding
import com.jalridor.feed.viewmodels.FeedDetailViewModel
import uimodel.FeedDetailUiModel

/**
 * Represents a dialog to display the details of a feed item.
 *
 * @property logger the logger for this fragment.
 */
class FeedDetailFragment : ClientFeedActivity(){

    companion object {
        const val ZERO = 0
    }

    lateinit var logger: Logger2

    val viewModel by viewModels<FeedDetailViewModel>()

    override fun onResume() {
        super.onResume()
        // Stretch the dialog panels to the full available height.
        dialog?.let { d ->
            arrayOf(
                d.findViewById<View>(com.appsflyer.R.id.parentPanel),
                d.findViewById<View>(com.appsflyer.R.id.customPanel),
                d.findViewById<View>(com.appsflyer.R.id.custom)
            ).forEach { v ->
                val p = v!!.layoutParams
                // All three panels must exist in the dialog, because the !! throws on a null view;
                // the params are assigned back so the new height is applied.
                p.height = ViewGroup.LayoutParams.MATCH_PARENT
                v.layoutParams = p
            }
        }
    }

    override fun createDialog(): Dialog =
        DialogBuilder(requireContext())
            .run {
                val inflater = LayoutInflater.from(context)
                val binding: FeedDetailBinding = FeedDetailBinding.inflate(inflater)
                setView(binding.root)
                binding.viewModel = viewModel
                // The fragment as lifecycle owner lets the binding's LiveData expressions update
                // the layout.
                binding.lifecycleOwner = this@FeedDetailFragment
                viewModel.events.observe(this@FeedDetailFragment, EventObserver(FeedDetailEventObserver(this@FeedDetailFragment)))
                // If KEY_FEED_ITEM is absent or not a FeedItem, the safe cast gives null and an
                // exception is thrown, so the dialog cannot be built without it.
                viewModel.mutableState.value = FeedDetailUiModel(feedItem = arguments?.getSerializable("KEY_FEED_ITEM") as? FeedItem ?: throw Exception("Unable to get serializable KEY_FEED_ITEM from bundle argument"))
                create()
            }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
