/*
 * Shows a credit history list of header and transaction rows, built from CreditHistoryUiElement
 * values that ListAdapter diffs with CreditDiffCallback. getItemViewType maps each element to 0 or
 * 1, onCreateViewHolder inflates the matching layout and checks its views, and onBindViewHolder
 * hands the element to the holder's bind. Header rows show only the amount, while item rows also
 * colour the amount by type and reason and strike it through for cashouts.
 */
package app.sales.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.u0_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import app.profile.CreditHistoryType
import app.profile.CreditReason
import app.profile.callbacks.CreditHistoryUiElement
import app.profile.callbacks.CreditHistoryUiElement.CreditHistoryUiHeader
import app.profile.callbacks.CreditHistoryUiElement.CreditHistoryUiItem
import app.binding.CreditHistoryItemBinding as GoalItemBinding
import com.bumptech.glide.g_2
import com.jalridor.android.R

internal class CreditHistoryAdapter :
    ListAdapter<CreditHistoryUiElement, RecyclerView.ViewHolder>(CreditDiffCallback()) {

    /**
     * Element subtypes other than CreditHistoryUiHeader and CreditHistoryUiItem throw, so every
     * element in the submitted list must be one of these two.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CreditHistoryUiHeader -> 0
            is CreditHistoryUiItem -> 1
            else -> throw IllegalStateException("view type not recognized")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that onCreateViewHolder returns extends CreditViewHolder, so this cast
        // holds only while both methods stay in step.
        val viewHolder = (holder as CreditViewHolder)
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val view = u0_2.o(parent, R.layout.item_credit_history_header, parent, false)
                // Checks every required view, reporting the first missing one.
                var missingId = R.id.credit_amount_barrier
                // missingId is set just before each lookup, so if the lookup for
                // textview_history_label returns null, the exception names that id rather than an
                // earlier one.
                if ((g_2.z(view, R.id.credit_amount_barrier) as Barrier?) != null) {
                    missingId = R.id.textview_available_credit_label
                    if ((g_2.z(view, R.id.textview_available_credit_label) as TextView?) != null) {
                        missingId = R.id.textview_credit_amount
                        val textviewCreditAmount = g_2.z(view, R.id.textview_credit_amount) as TextView?
                        if (textviewCreditAmount != null) {
                            missingId = R.id.textview_credit_balance_label
                            if ((g_2.z(view, R.id.textview_credit_balance_label) as TextView?) != null) {
                                missingId = R.id.textview_history_label
                                if ((g_2.z(view, R.id.textview_history_label) as TextView?) != null) {
                                    missingId = R.id.view_credit_background
                                    if ((g_2.z(view, R.id.view_credit_background) as View?) != null) {
                                        // The cast throws ClassCastException if the header
                                        // layout's root is not a ConstraintLayout. Only the root
                                        // and the credit amount view go into the binding; the
                                        // other views are only checked.
                                        val root = view as ConstraintLayout
                                        return CreditHeaderViewHolder(ConstraintTextBinding(root, textviewCreditAmount))
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // its full resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
                )
            }
            1 -> {
                val view = u0_2.o(parent, R.layout.item_credit_history, parent, false)
                // Checks every required view, reporting the first missing one.
                var missingId = R.id.textview_amount
                val textviewAmount = g_2.z(view, R.id.textview_amount) as TextView?
                if (textviewAmount != null) {
                    missingId = R.id.textview_date
                    val textviewDate = g_2.z(view, R.id.textview_date) as TextView?
                    if (textviewDate != null) {
                        missingId = R.id.textview_description
                        val textviewDescription = g_2.z(view, R.id.textview_description) as TextView?
                        if (textviewDescription != null) {
                            val root = view as ConstraintLayout
                            return CreditItemViewHolder(
                                GoalItemBinding(root, textviewAmount, textviewDate, textviewDescription)
                            )
                        }
                    }
                }
                // Reports the same way as the header branch: missingId names the first of amount,
                // date and description that was not found.
                throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
                )
            }
            else -> throw IllegalStateException("view type not recognized")
        }
    }

    /**
     * Lets onBindViewHolder call bind without knowing the row type. Each subclass casts the
     * element to the type its view type implies, which relies on getItemViewType sending only the
     * matching subtype.
     */
    abstract class CreditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(element: CreditHistoryUiElement)
    }

    inner class CreditItemViewHolder(val binding: GoalItemBinding) : CreditViewHolder(binding.root) {

        override fun bind(element: CreditHistoryUiElement) {
            val item = element as CreditHistoryUiItem
            binding.apply {
                textviewAmount.text = item.amount
                textviewAmount.setTextColor(
                    v2.a_2.b(
                        root.context,
                        when(item.type) {
                            CreditHistoryType.CREDIT -> R.color.blue_navy
                            CreditHistoryType.DEBIT -> when(item.reason) {
                                CreditReason.CASHOUT -> R.color.red
                                else -> R.color.bluish_grey_two
                            }
                        }
                    )
                )
                // Holders are recycled, so the flag must be cleared as well as set. A holder that
                // showed a cashout and is rebound to a credit row has the strike-through bit
                // masked off by the inv() branch, while its other paint flags stay as they were.
                textviewAmount.paintFlags = if (item.type == CreditHistoryType.DEBIT &&
                    item.reason == CreditReason.CASHOUT
                )
                    textviewAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else textviewAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                (textviewDate as TextView).text = item.date
                (textviewDescription as TextView).text = item.description
            }
        }
    }

    inner class CreditHeaderViewHolder(val binding: ConstraintTextBinding) : CreditViewHolder(binding.rootLayout) {
        override fun bind(element: CreditHistoryUiElement) {
            val item = element as CreditHistoryUiHeader
            binding.textView.text = item.amount
        }
    }
}

/**
 * Compares whole elements for both identity and contents, so an element whose content changes
 * counts to DiffUtil as a different item rather than an updated one.
 */
class CreditDiffCallback : DiffUtil.ItemCallback<CreditHistoryUiElement>() {

    override fun areItemsTheSame(oldItem: CreditHistoryUiElement, newItem: CreditHistoryUiElement): Boolean {
        return oldItem == newItem
    }

    /**
     * Suppresses the lint warning about comparing with == in this callback.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CreditHistoryUiElement, newItem: CreditHistoryUiElement): Boolean {
        return oldItem == newItem
    }

}
