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
}
