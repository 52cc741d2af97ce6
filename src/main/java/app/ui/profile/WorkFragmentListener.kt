/*
 * Implemented by the host activity of WorkFragment2, which casts its activity to this.
 */
package app.ui.profile

interface WorkFragmentListener {
  fun onFinish2()
  fun updateProgress(progress:Int)
}
