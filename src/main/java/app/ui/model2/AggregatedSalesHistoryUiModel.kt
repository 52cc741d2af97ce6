package app.ui.model2

/**
 * The defaults mean no items, and isEmpty is not derived from items.
 */
data class AggregatedSalesHistoryUiModel(@JvmField val items: List<AggregatedSalesHistoryItem> = emptyList(), @JvmField val loading: Boolean = false, @JvmField val errorNetwork: Boolean = false, @JvmField val isEmpty: Boolean = false)
