/*
 * Back callback that forwards to the phone-code activity's own onBackPressed.
 */
package app.callbacks4

import com.jalridor.auth.PhoneCodeActivity

class PhoneCodeBackHandler(private val activity: PhoneCodeActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
