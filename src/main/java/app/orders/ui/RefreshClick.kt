/*
 * Click handler that asks the active orders adapter's listener to retry through onRetry.
 */
package app.orders.ui

import android.view.View

class RefreshClick(private val owner: ActiveOrdersAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.onClickListener.onRetry()
    }
}
