package app.orders5

sealed class OrdersEvent {

    data class ShowErrorEvent(val errorMessage: String) : OrdersEvent()
    data class OpenCampaignLinkEvent(val campaignUrl: String) : OrdersEvent()
    /**
     * Built with no argument, this reports that fetching is off.
     */
    data class IsFetchingDataEvent(val isFetchingData: Boolean = false) : OrdersEvent()
}
