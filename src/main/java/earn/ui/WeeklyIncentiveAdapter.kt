/*
 * Shows weekly incentives in a RecyclerView, either as plain progress rows or, when showCard is
 * set, as cards that add a missing-value label under the same row. The view type is the layout id
 * itself, so onCreateViewHolder inflates it directly and picks the holder from it. Both holders
 * share bindItem for the progress row, and both report clicks with the item at the click's current
 * position.
 */
package earn.ui

import app.ui.actions.setDebouncedClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cardbinding.WeeklyIncentivesCardBinding
import com.bumptech.glide.g_2
import com.google.android.material.card.MaterialCardView
import com.jalridor.android.R
import ui.binding2.IncentiveProgressBinding
import app.incentives.model.WeeklyIncentiveUi

class WeeklyIncentiveAdapter(
    private val showCard: Boolean = false,
    private val onItemClick: (WeeklyIncentiveUi) -> Unit = {}
) : ListAdapter<WeeklyIncentiveUi, BaseIncentiveViewHolder>(ItemDiffCallback()) {

    // The card layout gets MissingValueViewHolder, and any other id gets IncentiveViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseIncentiveViewHolder {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            if (viewType == R.layout.list_item_weekly_incentive_card) {
                MissingValueViewHolder(it)
            } else {
                IncentiveViewHolder(it)
            }
        }
    }

    // showCard is fixed at construction, so every position returns the same type and all rows
    // share one layout.
    override fun getItemViewType(position: Int) =
        if (showCard) R.layout.list_item_weekly_incentive_card else R.layout.list_item_weekly_incentive

    override fun onBindViewHolder(holder: BaseIncentiveViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    inner class IncentiveViewHolder(view: View) : BaseIncentiveViewHolder(view) {
        val binding = IncentiveProgressBinding.bind(view)

        init {
            // Registered once per holder. The position is read at click time, so a recycled holder
            // reports its current item, and clicks while it has NO_POSITION are dropped.
            binding.root.setDebouncedClickListener {
                if(bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(item: WeeklyIncentiveUi) {
            // Only the first row shows the arrow. This is set on every bind, so a holder rebound
            // away from position 0 hides it again.
            binding.rightArrow.apply {
                visibility =
                    if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE
            }

            binding.bindItem(item)
        }
    }

    inner class MissingValueViewHolder(view: View) : BaseIncentiveViewHolder(view) {
        val binding: WeeklyIncentivesCardBinding

        init {
            // Each required child is looked up under the card root, and a null result throws with
            // the resource name of the missing id.
            val listItemView = g_2.z(view, R.id.list_item_weekly_incentive) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.list_item_weekly_incentive)
                )
            val listItem = IncentiveProgressBinding.bind(listItemView)
            val missingValue = g_2.z(view, R.id.weekly_incentives_missing_value) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.weekly_incentives_missing_value)
                )
            // The root must be a MaterialCardView. It is passed both as the binding root and as
            // rootCard, which takes the click listener.
            val rootCard = view as MaterialCardView
            binding = WeeklyIncentivesCardBinding(rootCard, listItem, missingValue, rootCard)

            binding.rootCard.setDebouncedClickListener {
                if(bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(item: WeeklyIncentiveUi) {
            binding.listItemWeeklyIncentive.bindItem(item)

            binding.weeklyIncentivesMissingValue.text =
                binding.rootCard.context.getString(
                    R.string.earn_weekly_incentive_detail_missing_label,
                    item.missingValue
                )
        }
    }

    // Fills one progress row. The money bag and the counter follow one rule: counterValue "" or "
    // " hides both and "5" shows both, since isBlank treats whitespace as empty.
    private fun IncentiveProgressBinding.bindItem(item: WeeklyIncentiveUi) {
        name.text = item.name
        progressBar.progress = item.progress
        initialValue.text = item.initialValue
        targetValue.text = item.targetValue
        counterValue.text = item.counterValue

        moneyBagSmall.apply {
            visibility =
                if (!item.counterValue.isBlank()) View.VISIBLE else View.GONE
            setMaxFrame(89)
        }

        counterValue.apply {
            visibility =
                if (item.counterValue.isBlank()) View.GONE else View.VISIBLE

            text = item.counterValue
        }
    }

    // Both checks use full equality, so a changed field makes DiffUtil treat the row as a removed
    // item plus a new one, not an in-place update.
    class ItemDiffCallback : DiffUtil.ItemCallback<WeeklyIncentiveUi>() {
        override fun areItemsTheSame(
            oldItem: WeeklyIncentiveUi,
            newItem: WeeklyIncentiveUi
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WeeklyIncentiveUi,
            newItem: WeeklyIncentiveUi
        ): Boolean {
            return oldItem == newItem
        }
    }
}
