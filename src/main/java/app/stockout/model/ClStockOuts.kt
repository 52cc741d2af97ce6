/*
 * Groups one final user's stock-out orders; the user uuid may be null.
 */
package app.stockout.model

data class ClStockOuts(
    val finalUserUuid: String?,
    val finalUserName: String,
    val finalUserStockOuts: List<FinalUserStockOuts>
)
