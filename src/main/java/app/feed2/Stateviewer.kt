package app.feed2

import android.view.View
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import uimodel.FeedUiModel

/**
 * Shows the client feed's state: the rows go to the list, the no-connection view shows on a
 * network error, and the business card banner shows while no card has been made.
 */
class Stateviewer(private val fragment: ClientFeedFragment) : Observer<FeedUiModel> {
    private var bannerShownOn: WeakReference<View>? = null

    override fun onChanged(value: FeedUiModel) {
        fragment.clientFeedAdapter.submitList(value.feedItems)
        fragment.binding.noConnectionView.visibility = if (value.errorNetwork) View.VISIBLE else View.GONE
        fragment.binding.recyclerViewFeed.visibility = if (value.errorNetwork) View.GONE else View.VISIBLE
        // The banner is only ever made visible here; closing it hides it for this view.
        val banner = fragment.binding.clCardBanner.root
        if (!value.hasRenderedBusinessCard && bannerShownOn?.get() !== banner) {
            bannerShownOn = WeakReference(banner)
            banner.visibility = View.VISIBLE
        }
    }
}
