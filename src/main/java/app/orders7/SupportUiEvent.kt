package app.orders7

sealed class SupportUiEvent {
    data class MessageEvent(val message: String) : SupportUiEvent()
    /**
     * ContactSupportEvent carries the support url as a plain String.
     */
    data class ContactSupportEvent(val url: String) : SupportUiEvent()

    /** An error message to show. */
    data class SupportMessage(val message: String) : SupportUiEvent()

    /** Opens support at this (WhatsApp) url. */
    data class ContactSupport(val url: String) : SupportUiEvent()
}
