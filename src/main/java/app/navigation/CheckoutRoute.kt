/*
 * Creates the "checkout" intent carrying the order number under ACCEPTED_ORDER_NUMBER_KEY; a null
 * number is stored as a null extra.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class CheckoutRoute(private val intentFactory: IntentFactory) : (String?) -> Intent {

    override fun invoke(orderNumber: String?): Intent = intentFactory.createIntent("checkout")
            .apply {
                putExtra("ACCEPTED_ORDER_NUMBER_KEY", orderNumber)
            }
}
