/*
 * Lists the closed set of home events: four singletons with no payload, plus data classes carrying
 * a message, a deep-link host, an order number, a category map, or a client with external
 * deep-link data.
 */
package app.events2

import app.deeplink.ExternalDeepLinkData
import model.Client

sealed class HomeEvent {
    object InitEvent : HomeEvent()
    object ReloadEvent : HomeEvent()
    object RefreshEvent : HomeEvent()
    object ClearCartEvent : HomeEvent()

    data class ShowMessageEvent(val message: String) : HomeEvent()

    data class OpenInternalDeepLinkEvent(val host : String) : HomeEvent()

    data class OpenFeedbackFlowEvent(val clOrderNumber: String) : HomeEvent()

    data class LoadProductsEvent(val dataCategory: Map<String, String?>) : HomeEvent()

    data class ShowEndUserOrderDialog(val client: Client, val externalDeepLinkData: ExternalDeepLinkData) : HomeEvent()

}
