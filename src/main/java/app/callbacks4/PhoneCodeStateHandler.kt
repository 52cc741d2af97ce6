/*
 * Maps each PhoneEvent for the phone-code screen onto activity UI. Depending on the event it moves
 * on to city confirmation, contacts support on WhatsApp, or shows snackbars and error styling. It
 * reads the activity's bindings, resources and support dependencies, and keeps no state of its
 * own.
 */
package app.callbacks4

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.jalridor.auth.CityConfirmationActivity
import com.jalridor.auth.PhoneCodeActivity
import com.jalridor.android.R
import android.view.View
import app.signin.ui.PhoneEvent
import app.ui.actions.contactOnWhatsApp

class PhoneCodeStateHandler(private val activity: PhoneCodeActivity) : (PhoneEvent) -> Unit {
    override fun invoke(codeEvent: PhoneEvent) {
        when (codeEvent) {
            is PhoneEvent.PhoneCodeSubmitEvent -> {
                activity.startActivity(Intent(activity, CityConfirmationActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the same task, so
                // pressing back from city confirmation does not return to code entry.
                activity.finishAffinity()
            }
            is PhoneEvent.ContactMuniEvent -> contactOnWhatsApp(activity, codeEvent.url, activity.openContactSupportAction, activity.logger)
            is PhoneEvent.ShowErrorEvent -> Snackbar.make(activity.binding.layoutPhoneCode, codeEvent.errorMessage, Snackbar.LENGTH_LONG).show()
            is PhoneEvent.PhoneRetryEvent -> {
                // The code inputs are cleared before the resend notice, so the user types the
                // newly sent code into empty fields.
                activity.clearInputs()
                Snackbar.make(activity.binding.layoutPhoneCode, activity.resources.getString(R.string.phone_resend_code), Snackbar.LENGTH_LONG).show()
            }
            // This branch paints every code field with the error background and makes the error
            // text visible.
            PhoneEvent.PhoneStartEvent -> {
                activity.editTexts.forEach { it.setBackgroundResource(R.drawable.bg_round_corners_error) }
                activity.bindingContentPhoneCode.textViewError.visibility = View.VISIBLE
            }
        }
    }
}
