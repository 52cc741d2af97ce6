package app.orders7

import android.net.Uri

data class PhotoSelectionUiModel(
    @JvmField val loading: Boolean = false,
    @JvmField val isContinueButtonEnabled: Boolean? = false,
    @JvmField val photoUri: Uri? = null
) {
    /** The loading flag under the name the photo step's view model reads. */
    val isLoading: Boolean get() = loading
}
