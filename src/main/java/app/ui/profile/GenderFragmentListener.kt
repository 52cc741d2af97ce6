/*
 * Implemented by the activity hosting GenderFragment, which casts its activity to this type.
 */
package app.ui.profile

interface GenderFragmentListener {
  fun setBackVisible(isVisible:Boolean)
  fun setContinueVisible(isVisible:Boolean)
  fun setShareVisible(isVisible:Boolean)
  fun updateProgress(progress:Int)
  fun onFinish()
}
