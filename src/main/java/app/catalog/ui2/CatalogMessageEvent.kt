/*
 * Sealed message events: two data classes carry a text or URL, and two objects carry nothing.
 */
package app.catalog.ui2

sealed class CatalogMessageEvent {
    data class ShowMessageEvent(val message: String) : CatalogMessageEvent()
    data class ShareProductDetailEvent(val url: String) : CatalogMessageEvent()
    object ServerErrorEvent : CatalogMessageEvent()
    object SimpleEvent : CatalogMessageEvent()
}
