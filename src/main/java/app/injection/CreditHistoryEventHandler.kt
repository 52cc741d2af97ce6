/*
 * Maps credit-history fetch events onto the fragment. Errors become a long snackbar, and the
 * fetching flag is copied into needsRefresh, which CreditHistoryPaginator reads as its loading
 * state.
 */
package app.injection

import com.google.android.material.snackbar.Snackbar
import com.jalridor.profile.CreditHistoryFragment
import app.profile.callbacks.DataFetchEvent

class CreditHistoryEventHandler(
	private val fragment: CreditHistoryFragment
) : (DataFetchEvent) -> Unit {
	override fun invoke(event: DataFetchEvent) {
		if (event is DataFetchEvent.ShowError) {
			Snackbar.make(fragment.binding.rootLayout, event.message, Snackbar.LENGTH_LONG).show()
		} else if (event is DataFetchEvent.IsFetchingDataEvent) {
			fragment.needsRefresh = event.isFetchingData
		}
	}
}
