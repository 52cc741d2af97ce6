/*
 * Creates the "feedback" intent; the parameter named clOrderNumber is stored under the shorter key
 * "orderNumber".
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class FeedbackRoute(private val intentFactory: IntentFactory) : (String) -> Intent {

    override fun invoke(clOrderNumber: String): Intent = intentFactory.createIntent("feedback")
            .apply {
                putExtra("orderNumber", clOrderNumber)
            }
}
