/*
 * Chosen stock-out actions for one final user, whose uuid may be null.
 */
package app.stockout.model

data class SelectedClStockOutsActions(
    val finalUserUuid: String?,
    val finalUserStockOuts: List<SelectedFinalUserStockOuts>
)
