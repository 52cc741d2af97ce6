/*
 * Carries display strings for one sales cycle plus its unformatted numeric rawValue.
 */
package app.ui.model2

data class AggregatedSalesHistoryItemUiModel(@JvmField val cycle: Int, @JvmField val dateRange: String, @JvmField val month: String, @JvmField val value: String, @JvmField val rawValue: Double)
