package app.signin.ui

/**
 * ContactMuniEvent and ShowErrorEvent here are distinct types from the same-named Phone* events,
 * so refer to them by qualified name.
 */
sealed class ScreenEvent {
    data class ContactMuniEvent(val url: String): ScreenEvent()
    data class ShowErrorEvent(val message: String): ScreenEvent()
    object ScreenResetEvent: ScreenEvent()
}
