/*
 * Shows AggregatedSaleProduct rows in a RecyclerView through ListAdapter, which diffs each
 * submitted list against the last one with ProductDiff and then creates or rebinds only the rows
 * that changed. Each holder finds its three text views once, when it is created, so bind only
 * writes text.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sales.AggregatedSaleProduct
import app.ui.actions.formatNumber
import com.jalridor.android.R

/**
 * The products of the aggregated sales screen whose sales went over the period's limit: the name,
 * then the sales that count and the ones that don't.
 */
class AggregatedSalesAdapter :
    ListAdapter<AggregatedSaleProduct, AggregatedSalesAdapter.ProductViewHolder>(ProductDiff) {

    /**
     * The row is inflated with parent but not attached, because the RecyclerView adds it itself;
     * passing parent still applies the layout's own size attributes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_aggregated_sales_product, parent, false)
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(getItem(position))

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws if the layout lacks the id, so a missing view fails when the
        // holder is made, not on a later bind.
        private val name: TextView = ViewCompat.requireViewById(view, R.id.textView_product_name)
        private val applicable: TextView = ViewCompat.requireViewById(view, R.id.textView_applicable_sales)
        private val nonApplicable: TextView = ViewCompat.requireViewById(view, R.id.textView_non_applicable_sales)

        fun bind(product: AggregatedSaleProduct) {
            name.text = product.productName
            applicable.text = product.applicableGmv.formatNumber()
            nonApplicable.text = product.nonApplicableGmv.formatNumber()
        }
    }

    /**
     * Rows are matched by productName, so a changed amount under the same name rebinds that row in
     * place; two products sharing a name cannot be told apart by the diff.
     */
    private object ProductDiff : DiffUtil.ItemCallback<AggregatedSaleProduct>() {
        override fun areItemsTheSame(oldItem: AggregatedSaleProduct, newItem: AggregatedSaleProduct) =
            oldItem.productName == newItem.productName

        /**
         * A row whose new item equals the old one is not rebound.
         */
        override fun areContentsTheSame(oldItem: AggregatedSaleProduct, newItem: AggregatedSaleProduct) =
            oldItem == newItem
    }
}
