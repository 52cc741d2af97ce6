/*
 * Puts the gender view model and the host activity, as listener, into the view binding. It then
 * shows back and share, hides continue and reports progress 25 to the host. View-model events
 * become host calls: a dismiss tells the host to finish, and an error shows a snackbar with its
 * message.
 */
package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.livedata.EventObserver
import app.ui.model.GenderEvent
import app.ui.model.GenderUiModel
import app.ui.util.showErrorSnackbar
import com.jalridor.android.R
import app.binding3.GenderBinding as FragmentGenderBinding
import com.jalridor.card.viewmodel.GenderViewModel
import com.jalridor.components.utils.fragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderFragment : GenderFragment2() {

  /**
   * Scoped to this fragment and created on first access, so it outlives view recreation.
   */
  private val viewModel: GenderViewModel by viewModels()

  private val binding by fragmentViewBinding(FragmentGenderBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setViewModel(viewModel)
    binding.setItem(listener)
    // Lets bound expressions observe LiveData only while this view is alive.
    binding.lifecycleOwner = viewLifecycleOwner

    listener.apply {
      setBackVisible(true)
      setContinueVisible(false)
      setShareVisible(true)
      updateProgress(25)
    }

    viewModel.genderState.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        GenderEvent.GenderEventDismiss -> {
          listener.onFinish()
        }
        is GenderEvent.GenderEventError -> {
          showErrorSnackbar(binding.root, it.message).show()
        }
      }
    })

    // A recreated view keeps the state of a save still running.
    viewModel.mutableGender.value = viewModel.mutableGender.value ?: GenderUiModel(isLoading = false)
  }

  /**
   * Casts the activity on every read and throws if the host does not implement the interface.
   */
  val listener: GenderFragmentListener get() = activity as GenderFragmentListener

  companion object
}
