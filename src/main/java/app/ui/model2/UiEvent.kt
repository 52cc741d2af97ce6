/*
 * One-off UI events; ShowMessage carries text that may be null.
 */
package app.ui.model2

sealed class UiEvent {
  class ShowMessage(val message: String?) : UiEvent()
}
