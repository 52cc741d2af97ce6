package app.ui.profile

/**
 * Implemented by the host activity. The other steps pass updateProgress values from 0 to 100.
 */
interface NameFragmentListener {
  fun onBack()
  fun showCompletion()
  fun updateProgress(progress: Int)
}
