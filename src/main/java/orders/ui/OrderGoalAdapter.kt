/*
 * Renders IncentiveUi goals as clickable rows and reports the tapped item through onItemClick.
 * ListAdapter receives complete lists and compares them with OrderGoalDiffCallback.
 * onCreateViewHolder inflates order_goal_item and binds it once in the holder, and
 * onBindViewHolder fills the views for each position. The click listener is set once per holder
 * and looks up its item when the click happens, so a recycled holder reports the item it currently
 * shows.
 */
package orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.IncentiveUi
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R
import com.jalridor.orders.databinding.OrderGoalItemBinding as IncentiveItemBinding

/**
 * Adapter for RecyclerView items for displaying order goal information.
 */
class OrderGoalAdapter(private val onItemClick: (IncentiveUi) -> Unit) :
    ListAdapter<IncentiveUi, OrderGoalAdapter.OrderGoalViewHolder>(OrderGoalDiffCallback()) {

    inner class OrderGoalViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = IncentiveItemBinding.bind(view)

        init {
            binding.root.setDebouncedClickListener {
                // The position is NO_POSITION while the holder is detached from the adapter's
                // current data. In that case the click does nothing instead of reading an invalid
                // index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    class OrderGoalDiffCallback : DiffUtil.ItemCallback<IncentiveUi>() {
        /**
         * Using equality for both checks means a changed item is replaced rather than updated in
         * place.
         */
        override fun areItemsTheSame(oldItem: IncentiveUi, newItem: IncentiveUi): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: IncentiveUi, newItem: IncentiveUi): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderGoalViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.order_goal_item, parent, false)
        return OrderGoalViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderGoalViewHolder, position: Int) {

        val item = getItem(position)
        // Bind data to the ViewHolder views
        holder.binding.applicableSales.text = item.shortDescription
        holder.binding.animation.setImageResource(item.icon)
        holder.binding.goalLimitLabel.text = item.maxBonus
        holder.binding.goalProgressLabel.text = item.earnedBonus
        // enable decides which value is shown: earnedBonus when true and maxBonus when false,
        // never both.
        holder.binding.goalProgressLabel.isVisible = item.enable
        holder.binding.goalLimitLabel.isVisible = !item.enable
        holder.binding.banner.text = item.traitLabel

        holder.binding.banner.isEnabled = item.enable
    }

}
