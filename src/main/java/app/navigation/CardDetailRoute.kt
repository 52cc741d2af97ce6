/*
 * Builds the intent IntentFactory creates for the "card.detail" key, adding no extras.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class CardDetailRoute(private val intentFactory: IntentFactory) : () -> Intent {

    override fun invoke(): Intent = intentFactory.createIntent("card.detail")
}
