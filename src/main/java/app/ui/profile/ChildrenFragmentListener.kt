package app.ui.profile

/**
 * Implemented by the host activity. ChildrenFragment casts its activity to this type.
 */
interface ChildrenFragmentListener {
  fun onFinished()
  fun setContinueVisible(visible: Boolean)
  fun setBackVisible(visible: Boolean)
  fun setProgress(progress: Int)
}
