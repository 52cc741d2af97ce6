/*
 * Incentive click handler that does nothing with the incentive.
 */
package earn.ui

import app.incentives.model.WeeklyIncentiveUi

object NoOpHandler: (WeeklyIncentiveUi) -> Unit {
    override fun invoke(incentive: WeeklyIncentiveUi) {}
}
