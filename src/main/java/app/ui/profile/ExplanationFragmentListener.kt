/*
 * Host-activity callbacks for the explanation step: advancing and reporting progress.
 */
package app.ui.profile

interface ExplanationFragmentListener {
  fun onNext()
  fun updateProgress(progress: Int)
}
