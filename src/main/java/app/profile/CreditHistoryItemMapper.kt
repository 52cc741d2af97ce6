package app.profile

import app.campaign.model.DateObject
import app.contract.Transformer
import app.profile.callbacks.CreditHistoryUiElement

/**
 * Turns a credit history row into its list item: the date and the amount as the screen shows
 * them, the other fields as they are.
 */
class CreditHistoryItemMapper(
    private val dateFormatter: Transformer<DateObject, String>,
    private val amountFormatter: Transformer<Double, String>
) : Transformer<CreditHistoryItem, CreditHistoryUiElement.CreditHistoryUiItem>() {

    override fun transform(input: CreditHistoryItem) = CreditHistoryUiElement.CreditHistoryUiItem(
        date = dateFormatter.transform(input.date),
        description = input.description,
        reason = input.reason,
        type = input.type,
        amount = amountFormatter.transform(input.amount),
    )
}
