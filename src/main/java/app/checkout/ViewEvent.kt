/*
 * Lists one-off actions for the checkout view: dismiss, retry, close, show a message or a warning
 * dialog, or contact via a URL.
 */
package app.checkout

sealed class ViewEvent {

    object DismissEvent : ViewEvent()

    object RetryEvent : ViewEvent()

    object CloseEvent : ViewEvent()

    data class ShowMessageEvent(val message: String) : ViewEvent()

    data class ShowWarningDialogEvent(
        val title: String,
        val message: String
    ) : ViewEvent() {
        override fun toString(): String = "ShowWarningDialog(title=$title, message=$message)"
    }

    data class ContactMuniEvent(val url: String) : ViewEvent()
}
