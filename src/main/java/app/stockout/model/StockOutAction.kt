/*
 * An action option with its display texts and a flag marking the default choice.
 */
package app.stockout.model

data class StockOutAction(
    val id: String,
    val description: String,
    val subDescription: String,
    val successDescription: String,
    val isDefault: Boolean
)
