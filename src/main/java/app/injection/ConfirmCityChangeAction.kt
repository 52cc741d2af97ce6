/*
 * This is the positive button of the change-city dialog. It applies the chosen zone through the
 * view model's selectZone with true, then dismisses the dialog.
 */
package app.injection

import com.jalridor.base.data.ServiceZone
import com.jalridor.profile.CitySelectionFragment
import ui.widgets.TwoOptionsDialogFragment

class ConfirmCityChangeAction(
	private val fragment: CitySelectionFragment,
	private val zone: ServiceZone,
	private val dialog: TwoOptionsDialogFragment
) : () -> Unit {
	override fun invoke() {
		val viewModel = fragment.viewModel
		viewModel.selectZone(zone, true)
		dialog.dismiss()
	}
}
