package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.k_2
import androidx.fragment.app.viewModels
import app.binding3.NameBinding
import app.livedata.EventObserver
import app.ui.model.NameEvent
import app.ui.model.NameUiModel
import app.ui.util.showErrorSnackbar
import com.jalridor.components.utils.FragmentViewBindingDelegate
import com.jalridor.card.viewmodel.NameViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The name step of the card wizard. The names already in the profile are shown, so the user only
 * corrects them.
 */
class NameFragment2 : NameFragment() {

  private val viewModel: NameViewModel by viewModels()

  private val binding: NameBinding by FragmentViewBindingDelegate(this, NameBinding::bind)

  /**
   * Host activity must implement NameFragmentListener. The cast throws if it does not, or if the
   * fragment is detached and activity is null.
   */
  private val listener: NameFragmentListener
    get() = activity as NameFragmentListener

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setViewModel(viewModel)
    binding.setItem(listener)
    binding.lifecycleOwner = viewLifecycleOwner

    listener.updateProgress(20)

    viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        // A saved name moves the wizard on to the birthday step.
        NameEvent.NameEventDismiss -> listener.onBack()
        is NameEvent.NameEventError -> showErrorSnackbar(binding.root, it.message).show()
      }
    })

    // Reset on each view creation, then filled from the profile once it loads.
    viewModel.mutableState.value = NameUiModel()
    viewModel.disposables.add(
      viewModel.transformer.execute(Unit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ profile ->
          viewModel.mutableState.value = viewModel.mutableState.value?.copy(
            isLoading = false,
            firstName = k_2<String>().apply { i(profile.firstName) },
            lastName = k_2<String>().apply { i(profile.lastName) }
          )
        }, {
          viewModel.mutableState.value = viewModel.mutableState.value?.copy(isLoading = false)
          viewModel.onError("loadProfile", it)
        })
    )
  }

  companion object
}
