/*
 * Rows of an aggregated sales history list: month headers, wrapped sale items, or one shared empty
 * placeholder.
 */
package app.ui.model2

sealed class AggregatedSalesHistoryItem {
  data class SectionHeader(val month: String, val value: String) : AggregatedSalesHistoryItem()

  data class Item(val aggregatedSaleHistoryItemUiModel: AggregatedSalesHistoryItemUiModel) : AggregatedSalesHistoryItem()

  object Empty : AggregatedSalesHistoryItem()
}
