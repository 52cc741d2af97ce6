/*
 * Renders a mixed list of active orders with two row layouts: a detailed summary card for
 * community-leader orders and a compact card for end-user orders. getItemViewType tags each row 0
 * or 1, onCreateViewHolder inflates the layout that matches the tag, and onBindViewHolder casts
 * the holder and item back by the same tag, so the three must stay in step. Taps bound here go to
 * the one ActiveOrdersListener passed to the constructor, and ActiveOrderDiffCallback decides how
 * list updates are matched.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.IncentiveUi
import app.orders.OrderStatus as OrderStatusUi
import app.orders3.OrderStatus
import app.orders4.communityOrderStatusLabel
import app.orders5.OrderItemUiModel
import app.restock.databinding.OrderItemBinding
import app.restock.databinding.OrderSummaryBinding
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R
import orders.ui.OrderGoalAdapter

class ActiveOrdersAdapter(
    val onClickListener: ActiveOrdersListener
) : ListAdapter<OrderItemUiModel, RecyclerView.ViewHolder>(ActiveOrderDiffCallback()) {
    /**
     * Holds the summary binding and one goal adapter per holder, so the nested goal list reuses
     * that adapter each time the row is rebound instead of getting a new one.
     */
    inner class CommunityLeaderOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = OrderSummaryBinding.bind(view)
        val goalListAdapter = OrderGoalAdapter(onClickListener::onGoalClick)
    }

    inner class EndUserOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = OrderItemBinding.bind(view)
    }

    /**
     * Community-leader items get type 0 and every other item gets type 1; onCreateViewHolder and
     * onBindViewHolder compare against these same literals.
     */
    override fun getItemViewType(position: Int): Int {

        return if (getItem(position) is OrderItemUiModel.CommunityLeaderOrderItemUiModel) 0
        else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(parent.context)

        // Type 0 inflates the community-leader header layout, and any other type falls through to
        // the end-user layout.
        return if (viewType == 0) CommunityLeaderOrderViewHolder(OrderSummaryBinding.bind(v.inflate(R.layout.item_community_leader_active_order_header, parent, false)).rootView)
        else EndUserOrderViewHolder(
            OrderItemBinding.bind(
                v.inflate(
                    R.layout.item_end_user_active_order,
                    parent,
                    false
                )
            ).rootLayout
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val type = holder.itemViewType
        // The holder's view type picks the branch, not the item, so the casts below hold only
        // while getItemViewType and the list contents agree.
        if (type == 0) {
            val communityLeaderOrderViewHolder = holder as CommunityLeaderOrderViewHolder
            val item = getItem(position) as OrderItemUiModel.CommunityLeaderOrderItemUiModel
            val context = communityLeaderOrderViewHolder.binding.rootView.context

            // Listeners are set again on every bind so that a recycled holder captures the current
            // item rather than the one it was first bound to.
            communityLeaderOrderViewHolder.binding.rootView.setDebouncedClickListener {
                onClickListener.onCommunityOrderClick(item)
            }

            communityLeaderOrderViewHolder.binding.communityLeaderOrderTitle.text = context.getString(
                R.string.community_leader_order_title,
                item.orderNumberFormatted
            )
            communityLeaderOrderViewHolder.binding.communityLeaderOrderStatus.text = item.status?.let {
                communityOrderStatusLabel(it, context)
            }
            communityLeaderOrderViewHolder.binding.deliveryDate.text = context.getString(
                R.string.order_header_delivery_date_label,
                item.deliveryDate
            )

            communityLeaderOrderViewHolder.binding.totalSalesValue.text = item.total
            communityLeaderOrderViewHolder.binding.paymentOnDeliveryValue.text = item.paymentOnDelivery

            // The goal title is orange when goals are enabled and navy when they are disabled or
            // absent; the colour is used only in the goal-list branch below.
            val goalColor = if (item.goals?.enable == true) {
                 ContextCompat.getColor(context, R.color.orange_peel)
            } else {
                 ContextCompat.getColor(context, R.color.blue_navy)
            }

            communityLeaderOrderViewHolder.binding.communityLeaderOrderStatusLabel.text = item.status?.let {
                communityOrderStatusLabel(it, context)
            }

            // Maps the four known statuses to a message; any other value, including null, yields
            // null, and setting null text leaves the view empty.
            val statusMessage = when (item.status) {
                OrderStatus.OPEN -> context.getString(R.string.community_leader_order_status_open)
                OrderStatus.CLOSED -> context.getString(R.string.community_leader_order_status_closed_message)
                OrderStatus.DISPATCHED -> context.getString(R.string.community_leader_order_status_dispatched_message)
                OrderStatus.DELIVERED -> context.getString(R.string.community_leader_order_status_delivered_message)
                else -> null
            }
            communityLeaderOrderViewHolder.binding.communityLeaderOrderStatus.text = statusMessage

            communityLeaderOrderViewHolder.binding.stockOuts.isVisible = item.hasPendingStockOutAction
            communityLeaderOrderViewHolder.binding.stockOuts.setDebouncedClickListener {
                onClickListener.onStockOutsClick(item)
            }

            // The stock-outs entry shows only while an action is pending, and the deliver button
            // only when stock-out products exist with no pending action, so at most one of the two
            // is visible; for example, hasStockOutProducts true and hasPendingStockOutAction false
            // shows just the deliver button.
            communityLeaderOrderViewHolder.binding.stockOutsDeliverButton.isVisible = item.hasStockOutProducts && !item.hasPendingStockOutAction
            communityLeaderOrderViewHolder.binding.stockOutsDeliverButton.setDebouncedClickListener {
                onClickListener.onCopyOrder(item)
            }

            // A null or blank message hides the banner, and tapping a visible banner asks the
            // listener to retry.
            communityLeaderOrderViewHolder.binding.minimumClOrderBanner.text = item.minimumClOrderMessage.orEmpty()
            communityLeaderOrderViewHolder.binding.minimumClOrderBanner.isVisible = !item.minimumClOrderMessage.isNullOrBlank()
            communityLeaderOrderViewHolder.binding.minimumClOrderBanner.setDebouncedClickListener {
                onClickListener.onRetry()
            }
            // The else branch clears the end drawable because a recycled title view would
            // otherwise keep the alert icon from an earlier changed order.
            if (item.hasChanged) {
                val alertIcon = ContextCompat.getDrawable(context, R.drawable.ic_red_alert_icon)
                communityLeaderOrderViewHolder.binding.communityLeaderOrderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, alertIcon, null)
            } else {
                communityLeaderOrderViewHolder.binding.communityLeaderOrderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // Both goal views start hidden, so an item with null goals shows neither, whatever the
            // holder displayed before.
            communityLeaderOrderViewHolder.binding.orderGoalList.root.isVisible = false
            communityLeaderOrderViewHolder.binding.earningsBlock.container.isVisible = false
            item.goals?.let {
                // Closed, dispatched and delivered orders show the closed-order earnings block,
                // and only when showTotalEarningsClosedOrder is set; any other status, including
                // open or null, shows the goal list with its incentives.
                if (item.status == OrderStatus.CLOSED ||
                    item.status == OrderStatus.DISPATCHED ||
                    item.status == OrderStatus.DELIVERED
                ) {
                    (communityLeaderOrderViewHolder.binding.earningsBlock.pager as TextView).text = it.totalEarningsClosedOrder
                    communityLeaderOrderViewHolder.binding.earningsBlock.container.isVisible = it.showTotalEarningsClosedOrder
                    communityLeaderOrderViewHolder.binding.orderGoalList.root.isVisible = false
                } else {
                    communityLeaderOrderViewHolder.binding.orderGoalList.goalsTitle.setTextColor(goalColor)
                    communityLeaderOrderViewHolder.binding.orderGoalList.goalsTitle.text = it.totalEarnings
                    // The holder's own adapter is attached and given the incentives on each bind,
                    // and submitList diffs them against the list that adapter held before.
                    val goalsAdapter = communityLeaderOrderViewHolder.goalListAdapter
                    (communityLeaderOrderViewHolder.binding.orderGoalList.ordersList as RecyclerView).adapter = goalsAdapter
                    goalsAdapter.submitList(it.incentives)
                    communityLeaderOrderViewHolder.binding.orderGoalList.root.isVisible = true
                    communityLeaderOrderViewHolder.binding.earningsBlock.container.isVisible = false
                }
            }

            // Unknown statuses fall back to the open status
            val uiStatus = OrderStatusUi.statuses.find { it.statusName == item.status?.name }
                ?: OrderStatusUi.Open
            // Only the dispatched and delivered UI statuses show the action button, labelled from
            // actionLabelRes when that is non-null; a closed order, for example, hides the button.
            if (uiStatus == OrderStatusUi.Dispatched || uiStatus == OrderStatusUi.Delivered) {
                communityLeaderOrderViewHolder.binding.actionButton.visibility = View.VISIBLE
                uiStatus.actionLabelRes?.let { communityLeaderOrderViewHolder.binding.actionButton.setText(it) }
            } else {
                communityLeaderOrderViewHolder.binding.actionButton.visibility = View.GONE
            }
            communityLeaderOrderViewHolder.binding.actionButton.setDebouncedClickListener {
                // The status sent is the row's current UI status converted back with valueOf,
                // which throws IllegalArgumentException if statusName matches no OrderStatus
                // constant; a null item status reports the Open fallback's name.
                onClickListener.onStatusChanged(item.orderNumber, OrderStatus.valueOf(uiStatus.statusName))
            }
            communityLeaderOrderViewHolder.binding.copyOrderButton.setDebouncedClickListener {
                onClickListener.onCopyText(item.orderNumber)
            }

            // The box icon follows the status, and any other status sets a null drawable, which
            // clears the icon of a recycled row.
            communityLeaderOrderViewHolder.binding.progressBar.progress = item.progress
            communityLeaderOrderViewHolder.binding.boxIcon.setImageDrawable(
                when (item.status) {
                    OrderStatus.OPEN -> ContextCompat.getDrawable(context, R.drawable.box_open)
                    OrderStatus.CLOSED -> ContextCompat.getDrawable(context, R.drawable.box_closed)
                    OrderStatus.DISPATCHED -> ContextCompat.getDrawable(context, R.drawable.box_dispatched)
                    OrderStatus.DELIVERED -> ContextCompat.getDrawable(context, R.drawable.box_delivered)
                    else -> null
                }
            )
        } else {
            // End-user rows react to taps on the card view only.
            val enduserorder = holder as EndUserOrderViewHolder
            val item = getItem(position) as OrderItemUiModel.EndUserOrderItemUiModel
            enduserorder.binding.cardView.setDebouncedClickListener {
                onClickListener.onEndUserOrderClick(item)
            }
            com.bumptech.glide.e.F(enduserorder.binding, item, false)
        }
    }

    /**
     * Receives every tap from the list, including goal taps relayed by each holder's goal adapter;
     * callbacks get the bound item or its order number.
     */
    interface ActiveOrdersListener {
        fun onEndUserOrderClick(item: OrderItemUiModel.EndUserOrderItemUiModel)
        fun onCommunityOrderClick(item: OrderItemUiModel.CommunityLeaderOrderItemUiModel)
        fun onCopyOrder(item: OrderItemUiModel.CommunityLeaderOrderItemUiModel)
        fun onRetry()
        fun onCopyText(text: String)
        fun onStockOutsClick(item: OrderItemUiModel.CommunityLeaderOrderItemUiModel)
        fun onStatusChanged(orderNumber: String, status: OrderStatus?)
        fun onGoalClick(goal: IncentiveUi)
    }

    /**
     * Identity and contents both use full equality, so an item whose fields change counts as a
     * removal plus an insertion rather than an update in place, and areContentsTheSame is reached
     * only for items that are already equal.
     */
    class ActiveOrderDiffCallback : DiffUtil.ItemCallback<OrderItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: OrderItemUiModel,
            newItem: OrderItemUiModel
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OrderItemUiModel,
            newItem: OrderItemUiModel
        ) =
            oldItem == newItem
    }
}
