/*
 * Shows the explanation step. It binds the host activity as the layout's item and sets progress to
 * 0. The host must implement ExplanationFragmentListener or the casts throw.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import com.bumptech.glide.f_2
import app.binding3.SingleButtonBinding as FragmentExplanationBinding

class ExplanationFragment : ExplanationFragment2() {

  private val binding: FragmentExplanationBinding by f_2.V(this, FragmentExplanationBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setItem(activity as ExplanationFragmentListener)
    binding.lifecycleOwner = viewLifecycleOwner
    (activity as ExplanationFragmentListener).updateProgress(0)
  }

  companion object
}
