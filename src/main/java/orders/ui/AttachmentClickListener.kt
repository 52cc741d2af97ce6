/*
 * On click, passes the view model's URI to the activity if the URI is non-null and the activity is
 * a UriReceiver.
 */
package orders.ui

import android.view.View

class AttachmentClickListener(

    val holder: RestockPhotoSelectionFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {

        with(holder) {

            viewModel.uri?.let {

                (activity as? UriReceiver)?.onImagePicked(it)
            }
        }
    }
}
