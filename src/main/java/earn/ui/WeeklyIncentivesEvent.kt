/*
 * Events the weekly incentives details screen reacts to: show a message, share catalogue text.
 */
package earn.ui

sealed class WeeklyIncentivesEvent {

    data class ShowMessageEvent(
        val message: String
    ) : WeeklyIncentivesEvent()

    data class ShareCatalogue(
        val message: String
    ) : WeeklyIncentivesEvent()
}
