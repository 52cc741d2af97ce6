/*
 * Callback for a restock problem picked from a list; the selection fragment passes its activity to
 * the adapter as this.
 */
package orders.ui

import app.orders3.RestockProblem

interface RestockProblemListener {
    fun onProblemSelected(problem: RestockProblem)
}
