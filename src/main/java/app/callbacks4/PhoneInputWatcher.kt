/*
 * After every edit, sends the field's text to validatePhone on the activity's view model; a null
 * Editable is sent as "null".
 */
package app.callbacks4

import android.text.Editable
import com.jalridor.auth.PhoneActivity
import watcher.SimpleTextWatcher

class PhoneInputWatcher(private val activity: PhoneActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.validatePhone(s.toString())
    }
}
