/*
 * Creates the "card" intent and records the caller-supplied source string under the "source"
 * extra.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class CardRoute(private val intentFactory: IntentFactory) : (String) -> Intent {

    override fun invoke(source: String): Intent = intentFactory.createIntent("card")
            .apply {
                putExtra("source", source)
            }
}
