package app.stockout2

import app.stockout.StockoutItem

/**
 * What the stockout list shows: nothing loaded, loading, or the client stockouts to act on.
 * Disable holds a list the user can no longer act on.
 */
sealed class StockoutViewState {
    object Empty : StockoutViewState()

    object Loading : StockoutViewState()

    data class Enable(val stockoutsList: List<StockoutItem>) : StockoutViewState()

    data class Disable(val stockoutsList: List<StockoutItem>) : StockoutViewState()
}
