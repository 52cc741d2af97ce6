package app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.k_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding3.LocationDetailsBinding
import app.livedata.EventObserver
import app.ui.model.LocationDetailsUiModel
import app.ui.model.LocationEvent
import app.ui.util.showErrorSnackbar
import com.jalridor.components.utils.FragmentViewBindingDelegate
import com.jalridor.android.R
import com.jalridor.card.viewmodel.LocationDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The location step of the card wizard: city and neighbourhood. The title greets the leader by
 * first name, and the fields start with what the profile already holds.
 */
@AndroidEntryPoint
class LocationDetailsFragment : LocationDetailsFragment2() {

  private val viewModel: LocationDetailsViewModel by viewModels()

  private val binding: LocationDetailsBinding by FragmentViewBindingDelegate(this, LocationDetailsBinding::bind)

  /**
   * Host activity must implement LocationDetailsFragmentListener. The cast throws if it does not,
   * or if the fragment is detached and activity is null.
   */
  private val listener: LocationDetailsFragmentListener
    get() = activity as LocationDetailsFragmentListener

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setViewModel(viewModel)
    binding.setItem(listener)
    binding.lifecycleOwner = viewLifecycleOwner

    listener.updateProgress(60)

    viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        LocationEvent.LocationEventDismiss -> listener.finishScreen()
        is LocationEvent.LocationEventError -> showErrorSnackbar(binding.root, it.message).show()
      }
    })

    // Reset on each view creation, then filled from the profile once it loads.
    viewModel.mutableState.value = LocationDetailsUiModel(true, null, k_2(), k_2())
    viewModel.disposables.add(
      viewModel.transformer.execute(Unit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ profile ->
          viewModel.mutableState.value = LocationDetailsUiModel(
            false,
            profile.firstName,
            k_2<String>().apply { profile.personalInfo?.city?.let { i(it) } },
            k_2<String>().apply { profile.personalInfo?.addressDetails?.let { i(it) } }
          )
        }, {
          viewModel.mutableState.value = viewModel.mutableState.value?.copy(isLoading = false)
          viewModel.onError("loadProfile", it)
        })
    )
  }

  companion object
}
