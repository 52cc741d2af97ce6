package app.orders5

sealed class UiEvent {
    data class ShowErrorEvent(val errorMessage: String) : UiEvent()
    /**
     * carouselId may be null.
     */
    data class OpenIntercomCarousel(val carouselId: String?) : UiEvent()
    /**
     * Singleton with no payload, so every NoDataEvent is equal to every other.
     */
    object NoDataEvent : UiEvent()
    /**
     * Help asked from the order detail; supportContact is the country's support phone, or null
     * while the country is unknown.
     */
    data class OpenHelp(val supportContact: String?) : UiEvent()
}
