/*
 * Builds the intent IntentFactory creates for the "support" key, adding no extras.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class SupportRoute(private val intentFactory: IntentFactory) : () -> Intent {

    override fun invoke(): Intent = intentFactory.createIntent("support")
}
