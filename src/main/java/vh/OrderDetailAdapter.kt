/*
 * Shows order rows, each a padded vertical LinearLayout built in code that binding fills with one
 * TextView per field, picked by the item's subtype. View types come from the supplied function,
 * but every type gets the same empty container, so they only separate recycling pools. Optional
 * lines (client phone, discount, coupon) are left out rather than blanked, so later lines move up.
 */
package vh

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalridor.android.R
import ii.OrderDetailItem

/**
 * Shows an order as rows: status, order information, one row a product, then the totals.
 * [onItemType] gives each row's view type; the rows hold display strings as they are.
 */
class OrderDetailAdapter(
    private val onItemType: (OrderDetailItem) -> Int
) : RecyclerView.Adapter<OrderDetailAdapter.RowHolder>() {

    /** The rows shown, in order; callers change it and then notify. */
    val items = mutableListOf<OrderDetailItem>()

    override fun getItemCount(): Int = items.size

    /**
     * The adapter does not interpret the type itself; every value leads to the same row in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = onItemType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // Sides get 16 dp and top and bottom half of it; at density 3 that is 48 px and 24 px.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            // A RecyclerView child needs RecyclerView.LayoutParams; full width lets the lines
            // stretch across the list.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // A recycled row still holds the lines of the item it showed before, so they are removed
        // first; without this, lines would pile up on each rebind.
        holder.row.removeAllViews()
        when (val item = items[position]) {
            is OrderDetailItem.Status -> {
                holder.line(item.status.name)
                holder.line(item.total)
            }
            is OrderDetailItem.Info -> {
                holder.line(item.clientName)
                // With the flag false there is no phone line at all, not an empty one.
                if (item.showClientPhone) holder.line(item.clientPhone)
                holder.line(item.date)
                holder.line(item.orderCode)
                holder.line(item.deliveryLabel)
                holder.line(item.totalLabel)
                // The earnings line is what the onboarding tooltip points at.
                holder.line(item.earningsLabel).id = R.id.layout_earnings
            }
            is OrderDetailItem.Product -> {
                holder.line(item.name)
                holder.line(item.quantityLabel)
                holder.line(item.price).gravity = Gravity.END
            }
            is OrderDetailItem.Totals -> {
                holder.line(item.subtotal)
                if (item.showDiscount) holder.line(item.discount)
                // A null coupon adds no line.
                item.coupon?.let { holder.line(it) }
                holder.line(item.total).gravity = Gravity.END
            }
        }
    }

    /** One row: a vertical list of text lines. */
    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /**
         * Appends a full-width line at the bottom of the row and returns it so the caller can set
         * an id or gravity on it.
         */
        fun line(text: String): TextView {
            val view = TextView(row.context)
            view.text = text
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            row.addView(view, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            return view
        }
    }
}
