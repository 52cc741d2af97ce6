/*
 * Creates the "home" intent with fragmentItem "profileItem"; sibling routes reuse "home" with
 * other fragmentItem values.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class ProfileRoute(private val intentFactory: IntentFactory) : () -> Intent {

    override fun invoke(): Intent = intentFactory.createIntent("home")
            .apply {
                putExtra("fragmentItem", "profileItem")
            }
}
