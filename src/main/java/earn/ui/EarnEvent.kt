/*
 * One-shot events the earn view model sends to the screen, each carrying only the data its handler
 * needs, such as an order number, a URL or incentive details.
 */
package earn.ui

import app.incentives.model.WeeklyIncentivesUiModel

sealed class EarnEvent {
    /**
     * Stands for no action, so there is an event value even when nothing should happen.
     */
    object NoneEvent : EarnEvent()

    data class ShowMessageEvent(val message: String) : EarnEvent()

    data class ContactSupportEvent(val url: String) : EarnEvent()

    data class OrderDeliveredEvent(val orderNumber: String) : EarnEvent()

    /** The order is to be shown. */
    data class ShowOrder(val orderNumber: String) : EarnEvent()

    data class DailyIncentiveCountDownEvent(val countDown: String) : EarnEvent()

    /**
     * The details may be null, so the handler must cope with starting the screen without data.
     */
    data class StartWeeklyIncentivesDetailsEvent(val weeklyIncentiveData: WeeklyIncentivesUiModel?) : EarnEvent()

    data class OpenIntercomCarouselEvent(val carouselId: String?) : EarnEvent()

    data class ShareCatalogEvent(val message: String) : EarnEvent()

    /**
     * Built with no argument, this event asks for enabling.
     */
    data class EnablePelvaTraEvent(val enable: Boolean = true) : EarnEvent()
}
