/*
 * Sealed catalog events where five data classes carry a message, product id, fetching flag or
 * dialog text, and two objects carry nothing.
 */
package app.catalog.ui2

sealed class CatalogEvent {
    data class MessageEvent(val message: String) : CatalogEvent()
    data class OpenProductDetailEvent(val productId: String) : CatalogEvent()
    data class IsFetchingDataEvent(val isFetchingData: Boolean = false) : CatalogEvent()
    data class AlertDialogEvent(val title: String, val message: String) : CatalogEvent()
    data class ShareCatalogEvent(val message: String) : CatalogEvent()
    object ModifyOrderCouponEvent : CatalogEvent()
    object EditOrderEvent : CatalogEvent()
}
