/*
 * Declares back and continue visibility, progress and submit callbacks for a host.
 */
package app.ui.profile

interface GenderCallbacks {
  fun setBackVisible(isVisible:Boolean)
  fun setContinueVisible(isVisible:Boolean)
  fun updateProgress(progress:Int)
  fun onSubmit()
}
