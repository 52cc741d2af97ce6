/*
 * Closed set of events, matched exhaustively in a `when`: receipt creation and sharing,
 * cancel-reason prompts, reload, dismiss and text messages. ReloadEvent and DismissEvent carry no
 * data.
 */
package app.orders5

import app.orders.GenerateFileData
import app.orders3.Translation

sealed class UiEvent2 {
    data class CreateReceiptEvent(val generateFileData: GenerateFileData) : UiEvent2()
    data class ShareReceiptEvent(val path: String) : UiEvent2()
    data class ShowCancelOrderReasonsEvent(
        val orderNumber: String,
        val cancelOrderReasons: List<Translation>,
        val isOrderInProgress: Boolean
    ) : UiEvent2()
    object ReloadEvent : UiEvent2()
    object DismissEvent : UiEvent2()
    data class ShowMessageEvent(val message: String) : UiEvent2()
}
