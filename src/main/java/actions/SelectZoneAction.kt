package actions

import app.profile.callbacks.CitySelectionConsumer
import com.jalridor.base.data.ServiceZone
import com.jalridor.profile.viewmodels.CitySelectionViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Runs once the chosen zone is saved: the state shows it as the selected zone, and the cached
 * sales and feed of the old zone are dropped. With deleteCart set (the user confirmed the change
 * over a cart that still holds products) the current cart is deleted too; a failure there is only
 * logged.
 */
class SelectZoneAction(
    private val viewModel: CitySelectionViewModel,
    private val zone: ServiceZone,
    private val deleteCart: Boolean,
) : Action {

    override fun run() {
        viewModel.mutableState.j(viewModel.mutableState.d()?.copy(selectedServiceZone = zone))
        viewModel.singleEvent.i(zone)
        viewModel.aggregatedSalesRepository.clear()
        viewModel.feedRepository.clear()
        if (deleteCart) {
            viewModel.disposables.b(
                viewModel.deleteCartUseCase.m0(Unit).subscribe({}, CitySelectionConsumer(viewModel, 2))
            )
        }
    }
}
