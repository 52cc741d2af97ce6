/*
 * Compares RestockProblem rows by full equality for both checks. Any changed field therefore
 * counts as a different item rather than an in-place update.
 */
package app.orders.ui

import androidx.recyclerview.widget.DiffUtil
import app.orders3.RestockProblem

class ProductDiffCallback : DiffUtil.ItemCallback<RestockProblem>() {
    override fun areItemsTheSame(oldItem: RestockProblem, newItem: RestockProblem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RestockProblem, newItem: RestockProblem): Boolean {
        return oldItem == newItem
    }
}
