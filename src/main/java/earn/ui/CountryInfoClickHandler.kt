/*
 * Click handler that builds an OpenIntercomCarouselEvent from the selected country's carousel id
 * and passes it, with the view model's mutableEvents, to f_2.N.
 */
package earn.ui

import android.view.View
import com.bumptech.glide.f_2

internal class CountryInfoClickHandler(private val fragment: EarnFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A missing state or selected country gives a null id, and EarnUiEventHandler then shows
        // no carousel.
        f_2.N(
            fragment.viewModel.mutableEvents,
            EarnEvent.OpenIntercomCarouselEvent(
                carouselId = fragment
                    .viewModel
                    .mutableState
                    .value
                    ?.selectedCountry
                    ?.clOrderMinTotalCarouselId
            )
        )
    }
}
