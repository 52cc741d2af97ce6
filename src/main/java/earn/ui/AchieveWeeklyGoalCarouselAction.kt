/*
 * Callback that takes a country's weekly-goal carousel id, wraps it in a ShowCarousel dashboard
 * event and passes that event to f_2.N together with the view model's mutableEvents.
 */
package earn.ui

import com.bumptech.glide.f_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.earn.DashboardViewModel

class AchieveWeeklyGoalCarouselAction(private val viewModel: DashboardViewModel): (CountryInfo) -> Unit {
    override fun invoke(it: CountryInfo) {
        // A country whose weekly-goal carousel id is null produces no event.
        it.achieveWeeklyGoalCarouselId?.let { carouselId ->
            f_2.N(
                viewModel.mutableEvents,
                DashboardEvent.ShowCarousel(
                    carouselId
                )
            )
        }
    }
}
