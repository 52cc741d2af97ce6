/*
 * Describes one credit history entry: its date, text, optional reason, direction and amount.
 */
package app.profile

import app.campaign.model.DateObject

data class CreditHistoryItem(
    val date: DateObject,
    val description: String,
    val reason: CreditReason?,
    val type: CreditHistoryType,
    val amount: Double
)
