package app.orders7

/**
 * One-time events of the unit selection step: a failure to report, or support to contact with a
 * ready WhatsApp message.
 */
sealed class RestockUnitSelectionEvent {
    object ShowFeedback : RestockUnitSelectionEvent()

    data class ShowContactSupport(val message: String) : RestockUnitSelectionEvent()
}
