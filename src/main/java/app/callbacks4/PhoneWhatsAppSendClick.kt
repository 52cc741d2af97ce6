/*
 * Click callback for the WhatsApp button. It first routes NavigateBackEvent through
 * PhoneActivity.onNavigate. It then either asks for terms acceptance or requests a WhatsApp
 * verification code for the typed number.
 */
package app.callbacks4

import android.view.View
import app.auth.PhoneVerificationType
import com.jalridor.auth.PhoneActivity
import app.signin.ui.PhoneNavigationEvent

class PhoneWhatsAppSendClick(private val activity: PhoneActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        PhoneActivity.onNavigate(activity, PhoneNavigationEvent.NavigateBackEvent)
        // When the terms box is unchecked, WHATSAPP is stored as the activity's verificationType
        // and the terms sheet opens under a fixed tag; no code is sent on that path.
        if (!activity.binding.content.termsCheckBox.isChecked) {
            activity.verificationType = PhoneVerificationType.WHATSAPP
            TermsAndConditionsSheet()
                .show(activity.supportFragmentManager, "AcceptTermsAndConditionsBottomSheet")
        } else {
            activity.viewModel.sendVerificationCode(
                mobile = activity.binding.content.phoneEditText.text.toString(),
                phoneVerificationType = PhoneVerificationType.WHATSAPP
            )
        }
    }
}
