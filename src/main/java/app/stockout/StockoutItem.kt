/*
 * Resolved and unresolved stockout entries share identical fields; only the subclass tells them
 * apart when matching.
 */
package app.stockout

sealed class StockoutItem {
    data class ResolvedStockoutItem(
        val finalUserId: String?,
        val name: String,
        val stockouts: List<Stockout>,
    ) : StockoutItem()

    data class UnresolvedStockoutItem(
        val finalUserId: String?,
        val name: String,
        val stockouts: List<Stockout>,
    ) : StockoutItem()
}
