/*
 * Carries an error message string as an event for display.
 */
package app.orders5

sealed class ErrorEvent {
    data class ShowErrorEvent(val errorMessage: String) : ErrorEvent()
}
