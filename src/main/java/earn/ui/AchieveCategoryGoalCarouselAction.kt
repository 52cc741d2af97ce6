/*
 * Callback that takes a country's category-goal carousel id, wraps it in a ShowCarousel dashboard
 * event and passes that event to f_2.N together with the view model's mutableEvents.
 */
package earn.ui

import com.bumptech.glide.f_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.earn.DashboardViewModel

class AchieveCategoryGoalCarouselAction(private val viewModel: DashboardViewModel): (CountryInfo) -> Unit {
    override fun invoke(it: CountryInfo) {
        // A country whose category-goal carousel id is null produces no event.
        it.achieveCategoryGoalCarouselId?.let { carouselId ->
            f_2.N(
                viewModel.mutableEvents,
                DashboardEvent.ShowCarousel(
                    carouselId
                )
            )
        }
    }
}
