package app.orders7

import android.net.Uri

data class PhotoSelectionUiModel(
    @JvmField val loading: Boolean = false,
    @JvmField val isContinueButtonEnabled: Boolean? = false,
    @JvmField val photoUri: Uri? = null
)
