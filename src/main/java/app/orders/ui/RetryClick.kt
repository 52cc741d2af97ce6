/*
 * Click handler that calls onRetry on the owning RestockProductAdapter, ignoring the view.
 */
package app.orders.ui

import android.view.View

class RetryClick(private val owner: RestockProductAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onRetry()
    }
}
