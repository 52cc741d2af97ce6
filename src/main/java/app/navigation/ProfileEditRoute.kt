/*
 * Builds the intent IntentFactory creates for the "profile.edit" key, adding no extras.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class ProfileEditRoute(private val intentFactory: IntentFactory) : () -> Intent {

    override fun invoke(): Intent = intentFactory.createIntent("profile.edit")
}
