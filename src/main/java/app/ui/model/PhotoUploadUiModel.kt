package app.ui.model

/**
 * Defaults to idle, neither loading nor uploading, unlike models that start loading.
 */
data class PhotoUploadUiModel(val isLoading: Boolean = false, val isUploading: Boolean = false)
