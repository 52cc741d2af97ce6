/*
 * Shows feedback reasons as single TextView rows, each row built from a pair of key and label.
 * Binding writes the label and marks the row activated when its key is in selectedReasons. The
 * click listener is set once when each holder is created, from the adapter and that holder.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StatRowBinding
import app.listeners.EndgadgetView
import com.jalridor.android.R

class FeedbackReasonAdapter(
    val onToggle: (String, Boolean) -> Unit
) : ListAdapter<Pair<String, String>, RecyclerView.ViewHolder>(ReasonDiffCallback()) {

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Keys of the reasons shown as selected; a row is activated only if its pair's first value,
     * such as "late" for ("late", "Arrived late"), appears here.
     */
    val selectedReasons = ArrayList<String>()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_feedback_reason, parent, false)
        // The layout's root must be a TextView, otherwise this cast throws.
        return ReasonViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val labelView = getItem(position).second
        val isSelected = selectedReasons.contains(getItem(position).first)
        val viewHolder = holder as ReasonViewHolder
        val binding = viewHolder.binding
        binding.valueView.text = labelView
        binding.labelView.isActivated = isSelected
    }

    /**
     * Ids equal positions, so the row at position 3 has id 3 whatever its content.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class ReasonViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        init {
            rootView.setOnClickListener(EndgadgetView(this@FeedbackReasonAdapter, this, 1))
        }

        // Both arguments are the same TextView, so the label text and the activated state land on
        // one view.
        val binding = StatRowBinding(itemView as TextView, itemView as TextView)
    }

    class ReasonDiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(p0: Pair<String, String>, p1: Pair<String, String>): Boolean =
            p0 == p1

        override fun areContentsTheSame(p0: Pair<String, String>, p1: Pair<String, String>): Boolean =
            p0 == p1
    }
}
