/*
 * Shows a mixed RecyclerView list of order headers, end-user order cards, title/value rows, an
 * earnings footer, a goals block and buttons. getItemViewType turns each item's subtype into an
 * integer type. onCreateViewHolder inflates the layout and holder for that type. onBindViewHolder
 * casts the holder and the item back by the same type before filling views. Clicks go to the
 * constructor callbacks with the item, or the order number and status, bound at that moment, while
 * OrderItemDiffCallback decides which rows changed after each submitList.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleValueBinding as ItemLabelTitleValueBinding
import app.goals.databinding.GoalsBinding
import app.orders.IncentiveUi
import app.orders3.OrderStatus
import app.restock.databinding.EarningsSummaryBinding
import app.restock.databinding.OrderItemBinding as ItemEndUserActiveOrderBinding
import app.restock.databinding.OrderTotalsBinding
import app.ui.actions.setDebouncedClickListener
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import app.orders5.ListItemUiModel as CommunityLeaderOrdersDataUiModel
import ui.bindings.ButtonPairHolder

/**
 * All six callbacks are run from debounced click listeners; the adapter keeps no list state of its
 * own beyond what ListAdapter holds from submitList.
 */
class CommunityLeaderOrdersAdapter(
    private val onEndUserOrderClick: (CommunityLeaderOrdersDataUiModel.EndUserOrderItemUiModel) -> Unit,
    private val onHelpClick: (CommunityLeaderOrdersDataUiModel.EndUserOrderItemUiModel) -> Unit,
    private val onGoalClick: (IncentiveUi) -> Unit,
    private val onStockOutsClick: (orderNumber: String, orderStatus: OrderStatus?) -> Unit,
    private val onDeliverClick: (orderNumber: String, orderStatus: OrderStatus?) -> Unit,
    private val onMinimumOrderClick: () -> Unit,
) : ListAdapter<CommunityLeaderOrdersDataUiModel, RecyclerView.ViewHolder>(OrderItemDiffCallback()) {

    /**
     * Maps each list item to the view type used to create and bind its holder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is CommunityLeaderOrdersDataUiModel.CommunityLeaderOrderItemUiModel -> TYPE_HEADER
        is CommunityLeaderOrdersDataUiModel.EndUserOrderItemUiModel -> TYPE_ITEM
        is CommunityLeaderOrdersDataUiModel.LabelItemUiModel -> TYPE_LABEL_VALUE
        is CommunityLeaderOrdersDataUiModel.FooterUiModel -> TYPE_FOOTER
        is CommunityLeaderOrdersDataUiModel.GoalsUiModel -> TYPE_GOALS
        else -> TYPE_BUTTON
    }

    /**
     * Dispatch uses holder.itemViewType, the value getItemViewType returned when the holder was
     * created, so the holder cast and the item cast below agree only while that mapping and the
     * item at this position match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val endUserOrderHolder = holder as EndUserOrderViewHolder
                val userOrderListItem = getItem(position) as CommunityLeaderOrdersDataUiModel.EndUserOrderItemUiModel

                with(endUserOrderHolder.binding) {
                    // Listeners are set again on every bind, so a recycled card reports the item
                    // bound to it now, not the one it showed before.
                    cardView.setDebouncedClickListener {
                        onEndUserOrderClick(userOrderListItem)
                    }

                    // The help button shows only when complaint creation is allowed:
                    // isComplaintCreationDisabled true hides it, false shows it, while its
                    // listener is set either way.
                    helpButton.isVisible = userOrderListItem.isComplaintCreationDisabled.not()
                    helpButton.setDebouncedClickListener { onHelpClick(userOrderListItem) }

                    com.bumptech.glide.e.F(endUserOrderHolder.binding, userOrderListItem, true)
                }
            }

            TYPE_HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                val orderHeader = getItem(position) as CommunityLeaderOrdersDataUiModel.CommunityLeaderOrderItemUiModel

                with(headerViewHolder.binding) {
                    // The delivery date is put into a string resource through the row's own
                    // context, so the label follows the current locale and resources.
                    root.context.run {
                        deliveryDate.text = getString(
                            R.string.order_header_delivery_date_label,
                            orderHeader.deliveryDate
                        )
                    }

                    totalSalesValue.text = orderHeader.total
                    paymentOnDeliveryValue.text = orderHeader.paymentOnDelivery

                    // layoutPosition is read at bind time, so only the row in the first position
                    // gets no gray gap: a header at position 0 hides it and a header at position 5
                    // shows it.
                    graySpace.isVisible = headerViewHolder.layoutPosition != 0
                    // The disclaimer is hidden on every bind in this adapter.
                    disclaimer.isVisible = false

                    with(stockOuts) {
                        isVisible = orderHeader.hasPendingStockOutAction
                        setDebouncedClickListener {
                            onStockOutsClick(orderHeader.orderNumber, orderHeader.status)
                        }
                    }

                    with(stockOutsDeliverButton) {
                        // This condition and the one for stockOuts above mean at most one of the
                        // two buttons shows: pending action true shows only stockOuts, no pending
                        // action with stock-out products shows only this button, and neither flag
                        // set hides both.
                        isVisible = orderHeader.hasStockOutProducts && !orderHeader.hasPendingStockOutAction
                    }

                    with(stockOutsDeliverButton) {
                        setDebouncedClickListener {
                            onDeliverClick(orderHeader.orderNumber, orderHeader.status)
                        }
                    }

                    // A null message becomes empty text, and a null, empty or whitespace-only
                    // message such as "  " also hides the banner, so only text with visible
                    // characters is shown.
                    minimumClOrderBanner.text = orderHeader.minimumClOrderMessage.orEmpty()
                    minimumClOrderBanner.isVisible =
                        orderHeader.minimumClOrderMessage.isNullOrBlank().not()
                    minimumClOrderBanner.setDebouncedClickListener {
                        onMinimumOrderClick()
                    }
                }
            }

            TYPE_LABEL_VALUE -> {
                val viewHolder = holder as LabelViewHolder
                val labelListItem = getItem(position) as CommunityLeaderOrdersDataUiModel.LabelItemUiModel

                with(viewHolder.binding) {
                    titleView.text = labelListItem.title
                    (valueView as android.widget.TextView).text = labelListItem.value
                }
            }

            TYPE_FOOTER -> {
                val footerViewHolder = holder as FooterViewHolder
                val orderFooter = getItem(position) as CommunityLeaderOrdersDataUiModel.FooterUiModel

                with(footerViewHolder.binding) {
                    cashClientsPaymentValue.text = orderFooter.cashPayment
                    totalDiscountsValue.text = orderFooter.discounts
                    totalEarningsValue.text = orderFooter.earnings
                    creditsValue.text = orderFooter.usedCredits
                    paymentOnDeliveryValue.text = orderFooter.paymentOnDelivery
                    outstandingCreditsValue.text = orderFooter.outstandingCredit

                    // The outstanding-credit row's value and title share one flag and so show or
                    // hide together, and the used-credits pair follows
                    // shouldDisplayDiscountsDetails, while the discount total, earnings, cash and
                    // payment-on-delivery values are always shown.
                    outstandingCreditsValue.isVisible = orderFooter.shouldDisplayOutstandingCredits
                    outstandingCreditsTitle.isVisible = orderFooter.shouldDisplayOutstandingCredits
                    creditsValue.isVisible = orderFooter.shouldDisplayDiscountsDetails
                    creditsTitle.isVisible = orderFooter.shouldDisplayDiscountsDetails
                }
            }

            TYPE_GOALS -> {
                val goalsHolder = holder as GoalsViewHolder
                val goalsItem = getItem(position) as CommunityLeaderOrdersDataUiModel.GoalsUiModel

                with(goalsHolder.binding) {
                    // A null incentives object gives an empty title and an empty goals list rather
                    // than a crash.
                    titleView.text = goalsItem.incentives?.totalEarnings ?: ""
                    // The holder's own GoalItemsAdapter is attached and refilled on each bind, so
                    // nested adapters are not created again when rows are recycled.
                    goalsList.adapter = goalsHolder.goalsAdapter
                    goalsHolder.goalsAdapter.submitList(goalsItem.incentives?.incentives ?: emptyList())
                }
            }

            else -> {
                // This branch covers TYPE_BUTTON and every subtype getItemViewType does not list,
                // and the cast requires the item here to be a ButtonUiModel.
                val buttonHolder = holder as ButtonViewHolder
                val buttonItem = getItem(position) as CommunityLeaderOrdersDataUiModel.ButtonUiModel

                (buttonHolder.binding.firstButton as MaterialButton).apply {
                    text = null
                }
            }
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView adds the item view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val itemBinding = ItemEndUserActiveOrderBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_end_user_active_order, parent, false)
                )

                // The holder binds its own binding again from the root view, so the binding made
                // above is used only to reach that root.
                EndUserOrderViewHolder(itemBinding.root)
            }

            TYPE_HEADER -> {
                val itemBinding = OrderTotalsBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_community_leader_order_header, parent, false)
                )

                HeaderViewHolder(itemBinding.root)
            }

            TYPE_LABEL_VALUE -> {
                val binding = ItemLabelTitleValueBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_label_title_value, parent, false)
                )
                LabelViewHolder(binding.root)
            }

            TYPE_FOOTER -> {
                val binding = EarningsSummaryBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_community_leader_detail_footer, parent, false)
                )

                FooterViewHolder(binding.root)
            }

            TYPE_GOALS -> {
                val binding = GoalsBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_community_leader_goals, parent, false)
                )

                GoalsViewHolder(binding.root)
            }

            else -> {
                // The button layout's root view must itself be a MaterialButton, or this cast
                // throws.
                val itemBinding = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_button, parent, false) as MaterialButton
                val holder = ButtonViewHolder(itemBinding)
                // The listener is set once per holder and finds its item when clicked through
                // bindingAdapterPosition, which is NO_POSITION while the holder is removed or the
                // adapter change has not yet been laid out, so such clicks are ignored.
                holder.binding.firstButton.setDebouncedClickListener {
                    if (RecyclerView.NO_POSITION != holder.bindingAdapterPosition) {
                        val buttonItem =
                            getItem(holder.bindingAdapterPosition) as CommunityLeaderOrdersDataUiModel.ButtonUiModel
                        throw NullPointerException()
                    }
                }
                holder
            }
        }
    }

    inner class EndUserOrderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = ItemEndUserActiveOrderBinding.bind(rootView)
    }

    inner class HeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = OrderTotalsBinding.bind(rootView)
    }

    inner class GoalsViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = GoalsBinding.bind(rootView)
        /**
         * Built once per holder, this nested adapter forwards each goal click to the outer
         * onGoalClick, which this inner class can reach.
         */
        val goalsAdapter = GoalItemsAdapter(onGoalClick = { onGoalClick.invoke(it) })
    }

    inner class LabelViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = ItemLabelTitleValueBinding.bind(rootView)
    }

    inner class FooterViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = EarningsSummaryBinding.bind(rootView)
    }

    inner class ButtonViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The inflated MaterialButton is passed to ButtonPairHolder for both arguments.
         */
        val binding = (rootView as MaterialButton).run { ButtonPairHolder(this, this) }
    }

    /**
     * Both checks use plain equality on the UI models.
     */
    class OrderItemDiffCallback : DiffUtil.ItemCallback<CommunityLeaderOrdersDataUiModel>() {
        override fun areItemsTheSame(
            oldItem: CommunityLeaderOrdersDataUiModel,
            newItem: CommunityLeaderOrdersDataUiModel
        ): Boolean {
            // Since identity is full equality, an item with any changed field counts as a
            // different item, so DiffUtil handles it as a removal plus an insertion instead of an
            // in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CommunityLeaderOrdersDataUiModel,
            newItem: CommunityLeaderOrdersDataUiModel
        ): Boolean {
            // This runs only for pairs already equal above, so here it always returns true.
            return oldItem == newItem
        }
    }

    /**
     * These view-type values must stay distinct, as getItemViewType, onCreateViewHolder and
     * onBindViewHolder all pick their branch by matching them.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_LABEL_VALUE = 2
        private const val TYPE_FOOTER = 3
        private const val TYPE_BUTTON = 4
        private const val TYPE_GOALS = 5
    }
}
