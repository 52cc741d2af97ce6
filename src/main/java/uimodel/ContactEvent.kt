package uimodel

/**
 * Sealed with one case so far, which carries only the target url.
 */
sealed class ContactEvent {

    data class ContactMuniEvent(val url: String) : ContactEvent()
}
