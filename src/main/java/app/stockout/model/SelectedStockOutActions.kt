/*
 * Wraps the chosen stock-out actions for a list of final users.
 */
package app.stockout.model

data class SelectedStockOutActions(
    val actions: List<SelectedClStockOutsActions>
)
