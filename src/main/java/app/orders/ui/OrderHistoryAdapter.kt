/*
 * Shows an order history list with four row kinds: headers, delivered orders, in-progress orders
 * and campaigns. getItemViewType maps each item subtype to a view type. onCreateViewHolder
 * inflates the matching layout and attaches a debounced click handler once per holder.
 * onBindViewHolder passes the item to the holder's bind. When a row is clicked, the handler calls
 * itemAt with the holder's current position and sends the typed item to OrderActionListener.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalridor.android.R
import app.ui.actions.setDebouncedClickListener
import app.restock.databinding.CampaignItemBinding
import app.restock.databinding.InProgressOrderItemBinding
import app.orders3.OrderStatus
import ui.binding2.OrderItemBinding
import app.orders5.OrdersHistoryItem

/**
 * onClickListener is public because the click handlers read it through the adapter. Header rows
 * get no listener.
 */
class OrderHistoryAdapter(val onClickListener: OrderActionListener) :
    ListAdapter<OrdersHistoryItem, RecyclerView.ViewHolder>(OrderDiffCallback()) {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them, so they must
     * stay distinct.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_DELIVERED_ORDER = 1
        private const val VIEW_TYPE_IN_PROGRESS_ORDER = 2
        private const val VIEW_TYPE_CAMPAIGN = 3
    }

    /**
     * Each callback receives the item already cast to its subtype.
     */
    interface OrderActionListener {

        fun onInProgressOrderClick(orderItem: OrdersHistoryItem.InProgressOrderItem)

        fun onDeliveredOrderClick(orderItem: OrdersHistoryItem.DeliveredOrderItem)

        fun onCampaignClick(campaignItem: OrdersHistoryItem.CampaignItem)
    }

    /**
     * The when has no else branch, so it compiles only while it covers every OrdersHistoryItem
     * subtype. A new subtype therefore needs a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OrdersHistoryItem.HeaderItem -> VIEW_TYPE_HEADER
            is OrdersHistoryItem.DeliveredOrderItem -> VIEW_TYPE_DELIVERED_ORDER
            is OrdersHistoryItem.InProgressOrderItem -> VIEW_TYPE_IN_PROGRESS_ORDER
            is OrdersHistoryItem.CampaignItem -> VIEW_TYPE_CAMPAIGN
        }
    }

    /**
     * The cast holds because every holder created below extends OrderViewHolder. Each bind then
     * casts the item to the subtype its view type implies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).bind(getItem(position))
    }

    /**
     * Handlers are attached once per holder, not in bind. They read the position at click time, so
     * a recycled holder reports the item it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_history_header, parent, false)
                HeaderViewHolder(view)
            }

            // For delivered rows only secondaryView is clickable, not the whole row.
            VIEW_TYPE_DELIVERED_ORDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_delivered_order_history, parent, false)
                val binding = OrderItemBinding.bind(view)
                val holder = DeliveredOrderViewHolder(binding.rootView)
                binding.secondaryView.setDebouncedClickListener(
                    DeliveredClickHandler(
                        holder, this@OrderHistoryAdapter
                    )
                )
                holder
            }

            VIEW_TYPE_IN_PROGRESS_ORDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_in_progress_order_history, parent, false)
                val binding = InProgressOrderItemBinding.bind(view)
                val holder = InProgressOrderViewHolder(binding.rootView)
                binding.inProgressOrderLayout.setDebouncedClickListener(
                    InProgressClickHandler(
                        holder,
                        this@OrderHistoryAdapter
                    )
                )
                holder
            }

            else -> {
                // Every view type other than 0, 1 and 2 lands here, so this branch handles
                // VIEW_TYPE_CAMPAIGN. The whole row is the click target.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_campaign_order_history, parent, false)

                val binding = CampaignItemBinding.bind(view)

                val holder = CampaignViewHolder(binding.rootView)
                binding.rootView.setDebouncedClickListener(CampaignClickHandler(holder,
                    this@OrderHistoryAdapter))
                holder
            }
        }
    }

    /** Gives the click handlers access to the adapter's items. */
    fun itemAt(position: Int): OrdersHistoryItem = getItem(position)

    /**
     * Common base that lets onBindViewHolder bind any row without knowing its type.
     */
    abstract inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: OrdersHistoryItem)
    }

    /**
     * Builds CampaignItemBinding by hand from the single view. If the layout root is not a
     * TextView, init throws ClassCastException.
     */
    inner class HeaderViewHolder(view: View) : OrderViewHolder(view) {
        private val binding: CampaignItemBinding

        init {
            // The header layout is a single TextView that is both root and title.
            val textView = view as TextView
            binding = CampaignItemBinding(textView, textView)
        }

        /**
         * Writes the title through imageCampaign, which for headers is the TextView itself.
         */
        override fun bind(item: OrdersHistoryItem) {
            val headerItem = item as OrdersHistoryItem.HeaderItem
            (binding.imageCampaign as TextView).text = headerItem.title
        }
    }

    inner class CampaignViewHolder(view: View) : OrderViewHolder(view) {
        private val binding = CampaignItemBinding.bind(view)
        /**
         * Set on each bind. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var campaignUiModel: OrdersHistoryItem.CampaignItem
        override fun bind(item: OrdersHistoryItem) {
            campaignUiModel = item as OrdersHistoryItem.CampaignItem
            // Glide replaces any earlier request on the same ImageView, so a recycled row drops
            // the previous image. A failed load shows image_not_found.
            Glide.with(itemView).load(campaignUiModel.campaign.imageUrl).error(R.drawable.image_not_found)
                .into(binding.imageCampaign as ImageView)
        }
    }

    inner class DeliveredOrderViewHolder(view: View) : OrderViewHolder(view) {
        lateinit var order: OrdersHistoryItem.DeliveredOrderItem
        private val binding = OrderItemBinding.bind(view)
        override fun bind(item: OrdersHistoryItem) {
            val context = binding.rootView.context
            order = item as OrdersHistoryItem.DeliveredOrderItem

            with(binding) {
                deliveryDateText.text = order.deliveryDate
                orderNumberText.text = order.orderNumberFormatted
                // Both branches set the end drawable because views are recycled. Without the else,
                // a row reused from an order with a pending stock-out would keep the red alert.
                if (order.hasPendingStockOutAction) {
                    val alertIcon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_red_alert_icon,
                    )
                    orderNumberText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, alertIcon, null
                    )
                } else {
                    orderNumberText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                // INVISIBLE keeps the amounts' space. Their text is not set for cancelled orders,
                // so the hidden views may still hold earlier values.
                if (order.orderStatus == OrderStatus.CANCELLED) {
                    orderTotalText.visibility = View.INVISIBLE
                    orderEarningsText.visibility = View.INVISIBLE
                    cancelledOrderText.visibility = View.VISIBLE
                } else {
                    orderTotalText.visibility = View.VISIBLE
                    orderEarningsText.visibility = View.VISIBLE
                    cancelledOrderText.visibility = View.GONE

                    (orderTotalText as TextView).text =
                        context.getString(R.string.order_history_sales, order.clientPayment)
                    // Amounts are inserted into resource format strings exactly as the item holds
                    // them.
                    orderEarningsText.text =
                        context.getString(R.string.order_history_earnings, order.earnings)
                }
            }
        }
    }

    inner class InProgressOrderViewHolder(view: View) : OrderViewHolder(view) {
        lateinit var order: OrdersHistoryItem.InProgressOrderItem
        private val binding = InProgressOrderItemBinding.bind(view)

        override fun bind(item: OrdersHistoryItem) {
            val context = binding.rootView.context
            order = item as OrdersHistoryItem.InProgressOrderItem
            // Every field is rewritten on each bind so that reused rows show no stale order data.
            binding.deliveryDate.text = order.deliveryDate
            binding.orderNumber.text = order.orderNumberFormatted
            binding.orderTotal.text = order.clientPayment

            binding.orderTotal.text =
                context.getString(R.string.order_history_sales, order.clientPayment)
            binding.orderEarnings.text =
                context.getString(R.string.order_history_earnings, order.earnings)
        }
    }

    /**
     * Identity is full equality, so an item whose fields change is diffed as a removal plus an
     * insertion. areContentsTheSame is reached only for items that are already equal.
     */
    class OrderDiffCallback : DiffUtil.ItemCallback<OrdersHistoryItem>() {
        override fun areItemsTheSame(
            oldItem: OrdersHistoryItem,
            newItem: OrdersHistoryItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OrdersHistoryItem,
            newItem: OrdersHistoryItem,
        ): Boolean = oldItem == newItem

    }
}
