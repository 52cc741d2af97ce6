/*
 * Host-activity callbacks the children step uses to finish and update navigation.
 */
package app.ui.profile

interface ChildrenFragmentListener {
  fun onFinished2()
  fun setContinueVisible(visible: Boolean)
  fun setBackVisible(visible: Boolean)
  fun updateProgress(progress: Int)
}
