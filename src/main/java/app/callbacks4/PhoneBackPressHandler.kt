/*
 * No-argument callback that calls onBackPressed on the held PhoneActivity.
 */
package app.callbacks4

import com.jalridor.auth.PhoneActivity

class PhoneBackPressHandler(private val activity: PhoneActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
