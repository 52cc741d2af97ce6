/*
 * Handles campaign taps. It always tracks the campaign id, and it posts OpenCampaignLink only when
 * the action URL is non-blank, so empty URLs never reach openBrowser.
 */
package app.feed2

import com.jalridor.components.utils.postEvent
import ui.feed.FeedAdapter
import uimodel.FeedListItem
import app.callbacks.UiEvent
import app.deeplink.AnalyticsCampaign

class FeedItemActionListener(
    private val fragment: ClientFeedFragment
) : FeedAdapter.CampaignClickListener {

    override fun onCampaignClick(item: FeedListItem.FeedCampaignItem) {
        val viewModel = fragment.viewModel
        viewModel.analytics.trackCampaign(AnalyticsCampaign(item.campaign.id))
        if (item.campaign.actionUrl.isNotBlank()) {
            viewModel.mutableEvents.postEvent(UiEvent.OpenCampaignLink(item.campaign.actionUrl))
        }
    }

}
