/*
 * A no-argument callback that runs the history activity's back-press handling when invoked.
 */
package app.injection

import com.jalridor.profile.AggregatedSalesHistoryActivity

class AggregatedSalesBackAction(
	private val activity: AggregatedSalesHistoryActivity
) : () -> Unit {
	override fun invoke() = run(activity::onBackPressed)
}
