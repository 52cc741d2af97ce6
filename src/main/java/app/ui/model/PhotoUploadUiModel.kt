/*
 * Photo upload state, with loading and uploading both false by default.
 */
package app.ui.model

data class PhotoUploadUiModel(@JvmField val isLoading: Boolean = false, @JvmField val isUploading: Boolean = false)
