/*
 * Shows the children step of the profile flow. It binds its view model and the host activity into
 * the layout, sets the host's buttons, and sets progress to 50. It then turns one-off view model
 * events into a finish call or an error snackbar. The host activity must implement
 * ChildrenFragmentListener, or getListener's cast throws.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.livedata.EventObserver
import app.ui.model.ChildrenEvent
import app.ui.model.ChildrenUiModel
import app.ui.util.showErrorSnackbar
import com.bumptech.glide.f_2
import app.binding3.ChildrenBinding as FragmentChildrenBinding
import com.jalridor.card.viewmodel.ChildrenViewModel

class ChildrenFragment : ChildrenFragment2() {

  private val childrenViewModel: ChildrenViewModel by viewModels()
  private val binding: FragmentChildrenBinding by f_2.V(this, FragmentChildrenBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      setViewModel(this@ChildrenFragment.getViewModel())
      setListener(getListener())
      // Ties the binding's LiveData updates to the view's lifecycle rather than the fragment's, so
      // they stop once the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
    }
    getListener().setContinueVisible(true)
    getListener().setBackVisible(false)
    getListener().updateProgress(50)

    // EventObserver handles each event once. A dismiss hands control back to the host.
    getViewModel().childrenState.observe(
      viewLifecycleOwner,
      EventObserver { event ->
        when (event) {
          ChildrenEvent.ChildrenEventDismiss -> getListener().onFinished2()
          is ChildrenEvent.ChildrenEventError -> showErrorSnackbar(binding.root, event.message).show()
        }
      }
    )

    // Set after the observer is attached; a recreated view keeps the state of a save still running.
    getViewModel().mutableChildren.value =
      getViewModel().mutableChildren.value ?: ChildrenUiModel(false)
  }

  private fun getListener() = activity as ChildrenFragmentListener

  private fun getViewModel() = childrenViewModel

  companion object
}
