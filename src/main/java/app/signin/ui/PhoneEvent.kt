/*
 * A closed set of phone-screen events: two carry data (a URL and an error message), and the others
 * are singletons.
 */
package app.signin.ui

sealed class PhoneEvent {
    object PhoneStartEvent: PhoneEvent()
    data class ContactMuniEvent(val url: String): PhoneEvent()
    object PhoneCodeSubmitEvent: PhoneEvent()
    object PhoneRetryEvent: PhoneEvent()
    data class ShowErrorEvent(val errorMessage: String): PhoneEvent()
}
