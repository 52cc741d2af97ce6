/*
 * Turns city-selection events into UI. A change-city alert becomes a two-option dialog that cannot
 * be cancelled, whose buttons confirm or revert the zone. An error becomes a long snackbar, and
 * other events are ignored.
 */
package app.injection

import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.profile.CitySelectionFragment
import app.profile.callbacks.HomeUiEvent
import ui.widgets.TwoOptionsDialogFragment

class CityChangeEventHandler(
	private val fragment: CitySelectionFragment
) : (HomeUiEvent) -> Unit {
	override fun invoke(event: HomeUiEvent) {
		if (event is HomeUiEvent.ShowChangeCityAlert) {
			val zone = event.serviceZone
			val title = fragment.resources.getString(R.string.profile_change_city_alert_title)
			val message = fragment.resources.getString(R.string.profile_change_city_alert_message)
			val positiveText = fragment.resources.getString(R.string.profile_change_city_alert_text_positive)
			val negativeText = fragment.resources.getString(R.string.profile_change_city_alert_text_negative)
			TwoOptionsDialogFragment.createDefault(title, message, positiveText, negativeText).apply {
				// Both flags are set so neither a back press nor an outside tap closes the dialog.
				// The inner dialog may not exist before show, hence the safe call.
				this@apply.isCancelable = false
				this@apply.dialog?.setCancelable(false)
				// Each action gets the dialog itself so that it can dismiss it.
				this@apply.positiveAction = ConfirmCityChangeAction(fragment, zone, this)
				this@apply.negativeAction = CityDialogDismissAction(fragment, this)
			}.show(fragment.requireActivity().supportFragmentManager, "two_options_dialog")
		} else if (event is HomeUiEvent.ShowError) {
			Snackbar.make(fragment.binding.root, event.message, Snackbar.LENGTH_LONG).show()
		}
	}
}
