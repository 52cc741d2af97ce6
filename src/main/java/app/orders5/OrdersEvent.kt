package app.orders5

sealed class OrdersEvent {

    data class ShowErrorEvent(val errorMessage: String) : OrdersEvent()
    data class OpenCampaignLinkEvent(val campaignUrl: String) : OrdersEvent()
    /**
     * Built with no argument, this reports that fetching is off.
     */
    data class IsFetchingDataEvent(val isFetchingData: Boolean = false) : OrdersEvent()

    companion object {
        /** A message to show, as a [ShowErrorEvent]. */
        fun ShowMessage(errorMessage: String): OrdersEvent = ShowErrorEvent(errorMessage)

        /** A campaign link to open, as an [OpenCampaignLinkEvent]. */
        fun OpenLink(campaignUrl: String): OrdersEvent = OpenCampaignLinkEvent(campaignUrl)
    }
}
