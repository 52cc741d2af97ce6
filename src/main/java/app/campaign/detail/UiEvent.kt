/*
 * Closed set of UI events; only ShowErrorEvent carries data, an error message.
 */
package app.campaign.detail

sealed class UiEvent {

    object Refresh : UiEvent()
    object Retry : UiEvent()
    object Close : UiEvent()
    data class ShowErrorEvent(val errorMessage: String) : UiEvent()
    object Loading : UiEvent()
    object Dismiss : UiEvent()
}
