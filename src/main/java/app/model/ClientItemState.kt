/*
 * Describes a row in a client list; its one case holds a name, a phone number and an optional
 * photo Uri.
 */
package app.model

import android.net.Uri

sealed class ClientItemState {
    data class ClientItem(val name: String, val phone: String, val photoUri: Uri?) : ClientItemState()
}
