/*
 * Callback that takes a country's learn-how-to-win carousel id, wraps it in a ShowCarousel
 * dashboard event and passes that event to f_2.N with mutableEvents.
 */
package earn.ui

import com.bumptech.glide.f_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.earn.DashboardViewModel

class LearnHowToWinCarouselAction(private val viewModel: DashboardViewModel): (CountryInfo) -> Unit {
    override fun invoke(it: CountryInfo) {
        // A country whose learn-how-to-win carousel id is null produces no event.
        it.learnHowToWinCarouselId?.let { carouselId ->
            f_2.N(
                viewModel.mutableEvents,
                DashboardEvent.ShowCarousel(
                    carouselId
                )
            )
        }
    }
}
