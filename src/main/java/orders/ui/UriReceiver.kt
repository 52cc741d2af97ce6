/*
 * Contract for an activity that receives a picked image's URI, which may be null.
 */
package orders.ui

import android.net.Uri

interface UriReceiver {

    fun onImagePicked(url: Uri?)
}
