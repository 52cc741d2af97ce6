/*
 * Host-activity callbacks for the photo step: a missing photo and progress.
 */
package app.ui.profile

interface PhotoUploadFragmentListener {
  fun onPhotoMissing()
  fun updateProgress(progress: Int)
}
