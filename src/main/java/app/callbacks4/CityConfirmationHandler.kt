/*
 * Routes each SupportEvent from the city confirmation screen to an action on its fragment: opening
 * the home screen, showing an error snackbar or starting the support contact flow. Any other event
 * type is ignored.
 */
package app.callbacks4

import android.content.Intent
import app.auth.callbacks.SupportEvent
import app.ui.actions.contactOnWhatsAppFromFragment
import com.google.android.material.snackbar.Snackbar
import com.jalridor.auth.CityConfirmationFragment
import com.jalridor.home.HomeActivity

class CityConfirmationHandler(
    private val fragment: CityConfirmationFragment
) : (SupportEvent) -> Unit {

    override fun invoke(event: SupportEvent) {

        when (event) {
            is SupportEvent.Dismissed -> {
                // HomeActivity is started first, and then the hosting activity is passed to
                // u2.a_2.b_2.a; requireActivity throws if the fragment is no longer attached.
                fragment.startActivity(Intent(fragment.context, HomeActivity::class.java))
                u2.a_2.b_2.a(fragment.requireActivity())
            }
            is SupportEvent.ShowErrorMessage -> {
                // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced;
                // requireView throws if the fragment has no view.
                Snackbar.make(fragment.requireView(), event.message, Snackbar.LENGTH_INDEFINITE)
                    .show()
            }
            is SupportEvent.ContactSupportEvent -> {
                fragment.contactOnWhatsAppFromFragment(
                    event.url,
                    fragment.intentProvider,
                    fragment.logger
                )
            }
            else -> {

            }
        }

    }
}
