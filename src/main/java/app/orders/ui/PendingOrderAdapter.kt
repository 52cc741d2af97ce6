/*
 * Lists pending orders as cards and routes clicks to three caller-supplied handlers. Lists go in
 * through setItems, which ListAdapter diffs using OrderDiffCallback. Each row is created from
 * item_pending_order and filled by OrderViewHolder.bind, which also sets the card, accept and
 * reject click handlers for the item it shows.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.setDebouncedClickListener
import app.orders4.getTitleString
import app.orders5.PendingOrderItemUiModel
import app.restock.databinding.OrderDetailBinding
import com.jalridor.android.R

class PendingOrderAdapter(
    private val onOrderClick: (PendingOrderItemUiModel) -> Unit,
    private val onAcceptOrderClick: (PendingOrderItemUiModel) -> Unit,
    private val onRejectOrderClick: (String) -> Unit
) : ListAdapter<PendingOrderItemUiModel, RecyclerView.ViewHolder>(OrderDiffCallback()) {

    /**
     * Constructor without handlers; a reject click then reaches NoOpStringAction, which ignores
     * the order number.
     */
    constructor() : this(NoOpOrderAction, NoOpAcceptOrderAction, NoOpStringAction)

    /** Shows these orders in place of the current ones. */
    fun setItems(items: List<PendingOrderItemUiModel>) {
        // submitList diffs against the current list, possibly off the main thread, so the rows
        // change only after that diff finishes.
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OrderDetailBinding.bind(inflater.inflate(R.layout.item_pending_order, parent, false))
        return OrderViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseOrderViewHolder)
            .bind(getItem(position))
    }

    abstract inner class BaseOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: PendingOrderItemUiModel)
    }

    inner class OrderViewHolder(root: View) : BaseOrderViewHolder(root) {

        private val binding = OrderDetailBinding.bind(root)

        override fun bind(item: PendingOrderItemUiModel) {
            val ctx = binding.root.context
            // Listeners are set on every bind so a recycled holder always acts on the item it now
            // shows, not the one it showed before.
            binding.cardviewContainer.setDebouncedClickListener {
                onOrderClick.invoke(item)
            }
            binding.clientNameText.text = item.clientName
            binding.deliveryDateText.text = ctx.getString(
                R.string.core_dash_space, item.creationDate, item.creationTime
            )
            binding.orderNumberText.text = item.orderNumberFormatted
            binding.orderTotalText.text = item.clientPayment
            binding.buttonCancelOrder.setDebouncedClickListener {
                onRejectOrderClick.invoke(item.orderNumber)
            }
            binding.buttonAcceptOrder.setDebouncedClickListener {
                onAcceptOrderClick.invoke(item)
            }
            // A null payment type clears the text, otherwise a recycled row would keep the
            // previous order's value.
            item.paymentType?.let {
                binding.paymentTypeText.setText(it.getTitleString())
            } ?: run { binding.paymentTypeText.text = "" }
        }
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<PendingOrderItemUiModel>() {
        /**
         * Both checks use full equality, so any changed field makes the item count as a different
         * item, not as the same item with new contents.
         */
        override fun areItemsTheSame(oldItem: PendingOrderItemUiModel, newItem: PendingOrderItemUiModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(p0: PendingOrderItemUiModel, p1: PendingOrderItemUiModel): Boolean =
            p0 == p1
    }
}
