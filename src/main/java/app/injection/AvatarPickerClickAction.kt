/*
 * Click callback that opens the edit-profile screen's photo picker through its launcher, asking
 * for any image MIME type; it runs as an extension on the held activity.
 */
package app.injection

import android.view.View
import com.jalridor.profile.EditProfileActivity

internal class AvatarPickerClickAction(
    private val activity: EditProfileActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.apply {
            loadImageFromGallery()
        }
    }

    private fun EditProfileActivity.loadImageFromGallery() {
        photoPickerLauncher.launch("image/*")
    }
}
