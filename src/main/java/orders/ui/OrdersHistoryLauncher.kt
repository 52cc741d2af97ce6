/*
 * When invoked with no arguments, starts an explicit Intent for OrdersHistoryActivity from the
 * held CommunityLeaderOrderDetailActivity, adding no extras or flags.
 */
package orders.ui

import android.content.Intent
import com.jalridor.orders.CommunityLeaderOrderDetailActivity
import com.jalridor.orders.OrdersHistoryActivity

/**
 * Opens [OrdersHistoryActivity] from a [CommunityLeaderOrderDetailActivity].
 */
class OrdersHistoryLauncher(
    private val receiver: CommunityLeaderOrderDetailActivity
) : () -> Unit {

    /** Starts [OrdersHistoryActivity]. */
    override fun invoke() {
        val activity = receiver
        with(Intent(activity, OrdersHistoryActivity::class.java)) {
            activity.startActivity(this)
        }
    }
}
