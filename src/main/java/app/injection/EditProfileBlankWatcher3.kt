/*
 * Text watcher that re-checks the edit-profile form's validity when this field changes.
 */
package app.injection

import android.text.Editable
import android.text.TextWatcher
import com.jalridor.profile.EditProfileActivity

internal class EditProfileBlankWatcher3(
    private val activity: EditProfileActivity
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, count: Int) {
        // Only non-blank text triggers the check; for example, a field holding just spaces leaves
        // validity as it was.
        if (!sequence.isNullOrBlank()) {
            activity.apply {
                EditProfileActivity.updateFormValidity(this)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
