/*
 * Action that forwards to the rejected-order activity's back handling.
 */
package orders.ui

import com.jalridor.orders.RejectedOrderActivity

class NavigateBackAction(private val activity: RejectedOrderActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
