package app.ui.profile

/**
 * Implemented by the host activity; LocationDetailsFragment casts activity to this type.
 */
interface LocationDetailsFragmentListener {
  fun showCompletion()
  fun updateProgress(progress: Int)
  fun finishScreen()
}
