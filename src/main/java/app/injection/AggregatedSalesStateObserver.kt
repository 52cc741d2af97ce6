/*
 * Shows only ShowMessage events from the sales history screen, as a snackbar that stays until it
 * is dismissed; other events are ignored.
 */
package app.injection

import app.ui.model2.UiEvent
import com.google.android.material.snackbar.Snackbar
import com.jalridor.profile.AggregatedSalesHistoryActivity

class AggregatedSalesStateObserver(
	private val activity: AggregatedSalesHistoryActivity
) : (UiEvent) -> Unit {
	override fun invoke(event: UiEvent) {
		if (event is UiEvent.ShowMessage)
			// A null message is shown as empty text.
			Snackbar.make(activity.binding.rootLayout, event.message.orEmpty(), Snackbar.LENGTH_INDEFINITE).show()
	}
}
