package app.ui.model

import com.jalridor.card.viewmodel.LocationDetailsViewModel
import com.jalridor.card.viewmodel.NameViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes a failed save of a card step: loading ends on the step's state and the error goes to the
 * view model's error handling. kind picks the step, so target must be that step's view model: 0 the
 * name step, 1 the location step.
 */
class UiModelUpdater(private val target: Any, private val kind: Int) : Consumer<Throwable> {

  override fun accept(error: Throwable) {
    when (kind) {
      0 -> {
        val viewModel = target as NameViewModel
        viewModel.mutableState.j(viewModel.mutableState.d()?.copy(isLoading = false))
        viewModel.onError("updateName", error)
      }
      else -> {
        val viewModel = target as LocationDetailsViewModel
        viewModel.mutableState.j(viewModel.mutableState.d()?.copy(isLoading = false))
        viewModel.onError("updateLocationDetails", error)
      }
    }
  }
}
