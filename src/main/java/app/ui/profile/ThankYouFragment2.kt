/*
 * Shows the final step at progress 100, with continue hidden and back shown, and undoes that
 * button state when the user goes back.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.f_2
import app.binding3.ButtonBinding as FragmentThankYouBinding
import app.ui.profile.GenderCallbacks as ThankYouFragmentListener

class ThankYouFragment2 : ThankYouFragment() {

  private val binding: FragmentThankYouBinding by f_2.V(this, FragmentThankYouBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      presenter = getListener()
      lifecycleOwner = viewLifecycleOwner
    }

    getListener().setContinueVisible(false)
    getListener().setBackVisible(true)
    getListener().updateProgress(100)

    activity?.onBackPressedDispatcher?.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {

        // Restores the children step's button state, then disables itself before calling
        // onBackPressed again. The dispatcher then passes the press on instead of looping back
        // here.
        override fun handleOnBackPressed() {
          getListener().setContinueVisible(true)
          getListener().setBackVisible(false)
          isEnabled = false
          activity?.onBackPressed()
        }
      }
    )
  }

  private fun getListener() = activity as ThankYouFragmentListener

  companion object
}
