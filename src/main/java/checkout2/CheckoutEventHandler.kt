package checkout2

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.checkout2.CheckoutEvent
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.checkout.CheckoutActivity
import com.jalridor.checkout.OrderConfirmationActivity

/**
 * Turns the checkout's one-time events into UI: the created order opens its confirmation, errors
 * and messages show in a snackbar, a warning in a dialog, and the address to verify opens the map.
 * Events not listed are ignored.
 */
internal class CheckoutEventHandler(private val activity: CheckoutActivity) : (CheckoutEvent) -> Unit {

    override fun invoke(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.OpenOrderConfirmation -> {
                activity.startActivity(
                    Intent(activity, OrderConfirmationActivity::class.java)
                        .putExtra("order_confirmation_data", event.orderConfirmationData)
                        .putExtra("is_hero", event.isHero)
                )
                activity.finish()
            }
            is CheckoutEvent.ShowError ->
                Snackbar.make(activity.binding.coordinatorLayout, event.message, Snackbar.LENGTH_LONG).show()
            is CheckoutEvent.ConfirmBasketDeleted ->
                Snackbar.make(activity.binding.coordinatorLayout, event.message, Snackbar.LENGTH_LONG).show()
            is CheckoutEvent.ShowWarningDialog ->
                AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                    .setTitle(event.title)
                    .setMessage(event.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            is CheckoutEvent.OpenAddress -> activity.resultLauncher.launch(activity.intentProvider())
            is CheckoutEvent.Dismiss -> activity.finish()
            else -> Unit
        }
    }
}
