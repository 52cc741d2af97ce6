/*
 * Screen state for sales history; the defaults give an empty, idle, error-free state.
 */
package app.ui.model2

data class AggregatedSalesHistoryUiModel(val items: List<AggregatedSalesHistoryItem> = emptyList(), val loading: Boolean = false, val errorNetwork: Boolean = false, val isEmpty: Boolean = false)
