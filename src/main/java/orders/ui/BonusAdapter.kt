/*
 * Shows a list of BonusUi rows, each with two text labels, an icon and two background line
 * segments. Whole lists are submitted through ListAdapter, which diffs them with BonusDiffCallback
 * before dispatching updates. onCreateViewHolder inflates bonus_item for each new holder, and
 * onBindViewHolder copies one item's fields into that holder's views.
 */
package orders.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.orders.BonusUi
import com.jalridor.android.R
import ui.binding.BonusItemBinding

/**
 * Adapter for RecyclerView items for displaying bonus information.
 */
class BonusAdapter() : ListAdapter<BonusUi, BonusAdapter.BonusViewHolder>(BonusDiffCallback()) {

    inner class BonusViewHolder(val binding: BonusItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use full equality, so an edited item never counts as the same item. DiffUtil
     * then reports it as a removal plus an insertion rather than an in-place change.
     */
    class BonusDiffCallback : DiffUtil.ItemCallback<BonusUi>() {
        override fun areItemsTheSame(oldItem: BonusUi, newItem: BonusUi): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BonusUi, newItem: BonusUi): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bonus_item, parent, false)
        return BonusViewHolder(BonusItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Set the color of the labels
        val color = ContextCompat.getColor(holder.binding.root.context, currentItem.textColor)
        // isInvisible keeps the hidden first label's space in the layout, so the second label does
        // not shift. The first label's text and color are still set while it is hidden.
        holder.binding.bonusValueLabel.isInvisible = !currentItem.isFirstLabelVisibility
        holder.binding.bonusValueLabel.text = currentItem.firstLabel
        holder.binding.bonusAchieveLabel.text = currentItem.secondLabel
        holder.binding.bonusValueLabel.setTextColor(color)
        holder.binding.bonusAchieveLabel.setTextColor(color)

        // Set the icon
        holder.binding.icMoneyBag.setImageResource(currentItem.icon)

        // Set visibility of the background lines
        holder.binding.bgLineStart.isVisible = currentItem.isBgLineStartVisible
        // Unlike the first label, the line segments use isVisible, so a hidden segment (GONE)
        // gives up its space.
        holder.binding.bgLineEnd.isVisible = currentItem.isBgLineEndVisible
    }

}
