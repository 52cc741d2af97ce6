/*
 * Creates the "home" intent with fragmentItem "clientsItem"; sibling routes reuse "home" with
 * other fragmentItem values.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class ClientsRoute(private val intentFactory: IntentFactory) : () -> Intent {

    override fun invoke(): Intent = intentFactory.createIntent("home")
            .apply {
                putExtra("fragmentItem", "clientsItem")
            }
}
