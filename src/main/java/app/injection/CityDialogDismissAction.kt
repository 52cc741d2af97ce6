/*
 * This is the negative button of the change-city dialog. It reverts the pending zone to the one in
 * state, shows its name in the dropdown and closes the dialog.
 */
package app.injection

import com.jalridor.base.data.ServiceZone
import com.jalridor.profile.CitySelectionFragment
import ui.widgets.TwoOptionsDialogFragment

class CityDialogDismissAction(
	private val fragment: CitySelectionFragment,
	private val dialog: TwoOptionsDialogFragment
) : () -> Unit {
	override fun invoke() {
		fragment.viewModel.singleEvent.i(fragment.viewModel.state.d()?.selectedServiceZone)

		// Put the restored service zone back into the dropdown text.
		val autoCompleteTextView = fragment.binding.cityDropdown
		// The cast needs a non-null zone.
		val selectedServiceZone = fragment.viewModel.singleEvent.C as ServiceZone
		// Passing false stops the dropdown from filtering on the new text.
		autoCompleteTextView.setText(selectedServiceZone.name, false)
		dialog.dismiss()
	}
}
