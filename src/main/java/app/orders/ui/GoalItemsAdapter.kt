/*
 * Shows a list of incentive goals, one row per incentive with its target label and the bonus
 * achieved, and reports a tapped goal through the onGoalClick lambda. onCreateViewHolder inflates
 * the goal row and builds its GoalItemBinding by finding each required child view by id, failing
 * as soon as one is missing. onBindViewHolder only fills the two texts.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.orders.IncentiveUi
import app.restock.databinding.GoalItemBinding
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R

class GoalItemsAdapter(
    val onGoalClick: (IncentiveUi) -> Unit
) : ListAdapter<IncentiveUi, RecyclerView.ViewHolder>(GoalDiffCallback()) {

    inner class GoalViewHolder(
        val binding: GoalItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the position at tap time; taps while
            // the holder has no adapter position, as during removal, are dropped.
            binding.root.setDebouncedClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onGoalClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.goals_item, parent, false)
        // Looks up every required child view and reports the first one that is missing
        var missingId = R.id.ic_money_bag
        val icMoneyBag = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_money_bag)
        if (icMoneyBag != null) {
            missingId = R.id.incentive_name
            val incentiveName = ViewBindings.findChildViewById<TextView>(view, R.id.incentive_name)
            if (incentiveName != null) {
                missingId = R.id.incentive_value_label
                val incentiveValueLabel = ViewBindings.findChildViewById<TextView>(view, R.id.incentive_value_label)
                if (incentiveValueLabel != null) {
                    val binding = GoalItemBinding(view as ConstraintLayout, icMoneyBag, incentiveName, incentiveValueLabel, 0)
                    return GoalViewHolder(binding)
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message, and the
        // exception leaves onCreateViewHolder uncaught.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val goalHolder = holder as GoalViewHolder
        val item = getItem(position)
        goalHolder.binding.incentiveName.text = item.targetLabel
        goalHolder.binding.incentiveValueLabel.text = item.bonusAchieved
    }

    /**
     * Equality decides both identity and contents, so a changed incentive is handled as a removal
     * and an insertion.
     */
    class GoalDiffCallback : DiffUtil.ItemCallback<IncentiveUi>() {
        override fun areItemsTheSame(
            old: IncentiveUi,
            new: IncentiveUi
        ): Boolean {
            return old == new
        }

        override fun areContentsTheSame(
            old: IncentiveUi,
            new: IncentiveUi
        ): Boolean {
            return old == new
        }
    }
}
