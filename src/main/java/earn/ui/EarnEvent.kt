package earn.ui

import app.incentives.model.WeeklyIncentivesUiModel

/**
 * Events the view model emits for this fragment; NoneEvent has no data, so one shared instance
 * serves.
 */
sealed class EarnEvent {
    object NoneEvent : EarnEvent()

    data class ShowMessageEvent(val message: String) : EarnEvent()

    data class ContactSupportEvent(val url: String) : EarnEvent()

    data class OrderDelivered(val orderNumber: String) : EarnEvent()

    data class UpdateDailyIncentiveCountDown(val countDown: String) : EarnEvent()

    data class StartWeeklyIncentivesDetailsActivityEvent(val weeklyIncentiveData: WeeklyIncentivesUiModel?) : EarnEvent()

    data class OpenIntercomCarousel(val carouselId: String?) : EarnEvent()

    data class ShareCatalog(val message: String) : EarnEvent()

    /**
     * enable defaults to true, so a bare instance turns the button on.
     */
    data class EnablePelvaTraActionButton(val enable: Boolean = true) : EarnEvent()
}
