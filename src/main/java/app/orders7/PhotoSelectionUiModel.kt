package app.orders7

import android.net.Uri

data class PhotoSelectionUiModel(
    val loading: Boolean = false,
    val isContinueButtonEnabled: Boolean? = false,
    val photoUri: Uri? = null
)
