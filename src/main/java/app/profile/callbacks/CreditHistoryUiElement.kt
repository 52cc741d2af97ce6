/*
 * Models the rows of a credit history list: one header holding a formatted total amount, and items
 * each describing one credit entry with an optional reason.
 */
package app.profile.callbacks

import app.profile.CreditHistoryType
import app.profile.CreditReason

sealed class CreditHistoryUiElement {
    data class CreditHistoryUiHeader(val amount: String) : CreditHistoryUiElement()
    data class CreditHistoryUiItem(
        val date: String,
        val description: String,
        val reason: CreditReason?,
        val type: CreditHistoryType,
        val amount: String,
    ) : CreditHistoryUiElement()
}
