/*
 * Puts the work view model and the host activity, as presenter, into the view binding, and reports
 * progress 75 to the host. It maps view-model results to host calls: a dismiss calls the host's
 * onFinish2, and an error shows a snackbar with its message.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.livedata.EventObserver
import app.ui.model.WorkEvent
import app.ui.model.WorkUiModel
import app.ui.util.showErrorSnackbar
import com.jalridor.android.R
import app.binding3.WorkBinding as FragmentWorkBinding
import com.jalridor.card.viewmodel.WorkViewModel
import com.jalridor.components.utils.fragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkFragment2 : WorkFragment() {

  /**
   * Scoped to this fragment and kept across view recreation.
   */
  private val viewModel: WorkViewModel by viewModels()
  private val binding by fragmentViewBinding(FragmentWorkBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.workViewModel = viewModel
    binding.setPresenter(listener)
    binding.lifecycleOwner = viewLifecycleOwner

    listener.updateProgress(75)

    // Observed with the view's lifecycle, so the observer is dropped when the view is destroyed.
    viewModel.result.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        WorkEvent.WorkEventDismiss -> listener.onFinish2()
        is WorkEvent.WorkEventError -> {
          showErrorSnackbar(binding.root, it.message).show()
        }
      }
    })
    // A recreated view keeps the state of a search still running.
    viewModel.loadingState.value = viewModel.loadingState.value ?: WorkUiModel(isLoading = false)
  }

  /**
   * Re-cast on each read and throws if the activity lacks WorkFragmentListener.
   */
  val listener: WorkFragmentListener get() = activity as WorkFragmentListener

  companion object
}
