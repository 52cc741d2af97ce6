/*
 * Runs when a data-binding property changes on the city screen. It reads the zone picked in
 * singleEvent and, if that zone differs from the one in state, runs the view model's count use
 * case. An observer built from a MultiCallback and a zone-change handler subscribes to it and is
 * registered with the view model's disposables.
 */
package app.injection

import androidx.databinding.Observable
import app.callbacks.MultiCallback
import app.profile.callbacks.CitySelectionZoneChangeHandler
import com.jalridor.base.data.ServiceZone
import com.jalridor.profile.CitySelectionFragment

class CitySelectionDataBindingCallback(
	private val fragment: CitySelectionFragment
) : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable, propertyId: Int) {
		val viewModel = fragment.viewModel
		val selectedZone = viewModel.singleEvent.C as ServiceZone?
		val alreadySelectedZone = viewModel.state.d()?.selectedServiceZone

		// A missing pick is only logged, and no other work is done.
		if (selectedZone == null) {
			viewModel.logger.logDebugError("attemptToChangeServiceZone selectedServiceZone should not be null", null)
		} else if (selectedZone != alreadySelectedZone) {
			val disposables = viewModel.disposables
			val zoneChange = viewModel.countUseCase.execute(Unit)
				.x(`as`.a_2.b)
				.v(dr.b_2.a())
			val observer = lr.k_2(
				MultiCallback(viewModel, selectedZone, 6),
				CitySelectionZoneChangeHandler(viewModel)
			)
			zoneChange.c(observer)
			disposables.b(observer)
		}
	}
}
