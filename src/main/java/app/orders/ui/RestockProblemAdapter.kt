/*
 * Lists restock problems by label and reports the tapped one to an optional listener. Binding
 * stores the item on its holder, and the holder's click handler reads that stored item. Clicks
 * therefore always report what the row last showed.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.setDebouncedClickListener
import app.orders3.RestockProblem
import orders.ui.RestockProblemListener
import com.jalridor.android.R
import ui.bindings.SingleTextHolder

class RestockProblemAdapter(
    private val listener: RestockProblemListener?
) : ListAdapter<RestockProblem, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RestockProblemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_restock_problem,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RestockProblemViewHolder).let {
            // Stored first so that the label read below and any later clicks use this position's
            // problem.
            it.item = getItem(position)
            it.binding.textView.text = it.item!!.label
        }
    }

    inner class RestockProblemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        init {
            // Before the first bind the item is null, and with a null listener a click does
            // nothing.
            rootView.setDebouncedClickListener {
                item?.let {
                    this@RestockProblemAdapter.listener?.onProblemSelected(it)
                }
            }
        }

        val binding = SingleTextHolder(
            (itemView as ConstraintLayout),
            com.bumptech.glide.g_2.z(itemView, R.id.textView_name) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(R.id.textView_name)
                )
        )
        var item: RestockProblem? = null
    }
}
