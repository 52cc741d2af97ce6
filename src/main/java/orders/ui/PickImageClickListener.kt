package orders.ui

import android.view.View

class PickImageClickListener(

    val holder: RestockPhotoSelectionFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {

        with(holder) { photoPickerLauncher.launch("image/*") }
    }
}
