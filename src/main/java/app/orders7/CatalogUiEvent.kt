package app.orders7

import app.orders3.RestockOrder

sealed class CatalogUiEvent {
    data class MessageEvent(val message: String) : CatalogUiEvent()
    data class RestockCreated(val restockOrder: RestockOrder): CatalogUiEvent()
    /**
     * carouselId is nullable, so the event can be sent without an id.
     */
    data class OpenIntercomCarousel(val carouselId: String?) : CatalogUiEvent()

    /** An error message to show. */
    data class CatalogMessage(val message: String) : CatalogUiEvent()

    /** Opens help for the country with this code. */
    data class OpenHelp(val countryCode: String?) : CatalogUiEvent()
}
