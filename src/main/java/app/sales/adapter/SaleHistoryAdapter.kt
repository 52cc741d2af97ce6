/*
 * Shows aggregated sales history as a list of Empty, SectionHeader and Item rows, each mapped to
 * its own view type, layout and view holder, with DiffCallback comparing rows by equality. Holders
 * check their required views when constructed and throw if one is missing. bind then fills section
 * headers with month and value, passes item rows' ui model to a data binding, and leaves the Empty
 * row unchanged.
 */
package app.sales.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SalesHistoryLayoutBinding
import app.ui.model2.AggregatedSalesHistoryItem
import com.bumptech.glide.g_2
import com.jalridor.android.R
import ui.bindings.PriceTextHolder

internal class SaleHistoryAdapter :
    ListAdapter<AggregatedSalesHistoryItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it compiles only because these three subtypes cover every
        // AggregatedSalesHistoryItem. Empty rows use the header layout and HeaderViewHolder.
        return when (getItem(position)) {
            is AggregatedSalesHistoryItem.Empty -> 0
            is AggregatedSalesHistoryItem.SectionHeader -> 1
            is AggregatedSalesHistoryItem.Item -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types outside 0 to 2 never come from getItemViewType and throw
        // IllegalArgumentException.
        return when (viewType) {
            0 -> {
                HeaderViewHolder(u0_2.o(parent, R.layout.item_header_aggregated_sale_history, parent, false))
            }
            1 -> {
                SectionHeaderViewHolder(u0_2.o(parent, R.layout.item_section_header_aggregated_sales_history, parent, false))
            }
            2 -> {
                ItemViewHolder(u0_2.o(parent, R.layout.item_aggregated_sale_history, parent, false))
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder created above extends SaleHistoryViewHolder, which keeps this cast valid.
        val viewHolder = holder as SaleHistoryViewHolder
        viewHolder.bind(getItem(position))
    }

    abstract class SaleHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: AggregatedSalesHistoryItem)
    }

    inner class HeaderViewHolder(view: View) : SaleHistoryViewHolder(view) {

        init {
            // Fails fast when the inflated layout lacks its required view.
            if ((g_2.z(view, R.id.textView_cycle) as TextView?) == null) {
                val resourceName = view.resources.getResourceName(R.id.textView_cycle)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The cast throws ClassCastException unless the layout root is a ConstraintLayout; its
            // result is not kept.
            view as ConstraintLayout
        }

        /**
         * Binding does nothing, so this row shows only what its layout defines.
         */
        override fun bind(item: AggregatedSalesHistoryItem) {
        }
    }

    inner class SectionHeaderViewHolder(view: View) : SaleHistoryViewHolder(view) {
        val binding: PriceTextHolder

        init {
            // Looks up the required views, reporting the first missing one.
            var missingId = R.id.textView_month
            val textViewMonth = g_2.z(view, R.id.textView_month) as TextView?
            val textViewValue = if (textViewMonth != null) {
                missingId = R.id.textView_value
                g_2.z(view, R.id.textView_value) as TextView?
            } else {
                null
            }
            // If textView_month is missing, the value lookup is skipped and missingId still names
            // textView_month.
            if (textViewMonth == null || textViewValue == null) {
                throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
                )
            }
            view as ConstraintLayout
            // The month view becomes priceView and the value view becomes unitView, which bind
            // fills in that order.
            binding = PriceTextHolder(textViewMonth, textViewValue)
        }

        override fun bind(item: AggregatedSalesHistoryItem) {
            // Items of another type are ignored rather than cast, so the row's views are left
            // unchanged.
            if (item is AggregatedSalesHistoryItem.SectionHeader) {
                binding.priceView.text = item.month
                binding.unitView.text = item.value
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : SaleHistoryViewHolder(itemView) {
        /**
         * The binding is created once per holder from itemView and cast to
         * SalesHistoryLayoutBinding; bind only swaps its view model.
         */
        val binding = ViewDataBinding.i(null, itemView, R.layout.item_aggregated_sale_history) as SalesHistoryLayoutBinding

        override fun bind(item: AggregatedSalesHistoryItem) {
            if (item is AggregatedSalesHistoryItem.Item) {
                binding.setViewModel(item.aggregatedSaleHistoryItemUiModel)
            }
        }
    }
}

/**
 * Uses equality for both checks, so DiffUtil treats any changed row as removed and re-added.
 */
class DiffCallback : DiffUtil.ItemCallback<AggregatedSalesHistoryItem>() {

    override fun areItemsTheSame(
        oldItem: AggregatedSalesHistoryItem,
        newItem: AggregatedSalesHistoryItem
    ): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: AggregatedSalesHistoryItem,
        newItem: AggregatedSalesHistoryItem
    ): Boolean {
        return oldItem == newItem
    }

}
