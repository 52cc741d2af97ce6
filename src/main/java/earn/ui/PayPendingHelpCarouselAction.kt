/*
 * Callback that takes a country's pay-pending-help carousel id, wraps it in a ShowCarousel
 * dashboard event and passes that event to f_2.N with mutableEvents.
 */
package earn.ui

import com.bumptech.glide.f_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.earn.DashboardViewModel

class PayPendingHelpCarouselAction(private val viewModel: DashboardViewModel): (CountryInfo) -> Unit {
    override fun invoke(it: CountryInfo) {
        // A country whose pay-pending-help carousel id is null produces no event.
        it.payPendingHelpCarouselId?.let { carouselId ->
            f_2.N(
                viewModel.mutableEvents,
                DashboardEvent.ShowCarousel(
                    carouselId
                )
            )
        }
    }
}
