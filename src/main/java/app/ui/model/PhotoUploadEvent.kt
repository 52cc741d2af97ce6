/*
 * Photo upload events: dismiss, or an error with a message.
 */
package app.ui.model

sealed class PhotoUploadEvent {

    object PhotoUploadEventDismiss : PhotoUploadEvent()

    class PhotoUploadEventError(val message: String) : PhotoUploadEvent()

}
