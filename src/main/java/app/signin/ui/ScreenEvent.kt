package app.signin.ui

/**
 * ContactMuniEvent here is a distinct type from the same-named Phone* events,
 * so refer to it by qualified name.
 */
sealed class ScreenEvent {
    data class ContactMuniEvent(val url: String): ScreenEvent()
    data class ShowErrorMessageEvent(val message: String): ScreenEvent()
    object ScreenResetEvent: ScreenEvent()
}
