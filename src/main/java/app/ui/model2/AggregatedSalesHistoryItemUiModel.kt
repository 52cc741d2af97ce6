package app.ui.model2

/**
 * rawValue keeps the unformatted Double alongside the display string value.
 */
data class AggregatedSalesHistoryItemUiModel(val cycle: Int, val dateRange: String, val month: String, val value: String, val rawValue: Double)
