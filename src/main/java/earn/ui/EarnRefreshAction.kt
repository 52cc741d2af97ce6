/*
 * On click, posts an OpenIntercomCarouselEvent carrying the selected country's weekly earnings
 * carousel id. The id is null when there is no state or no selected country.
 */
package earn.ui

import android.view.View
import com.bumptech.glide.f_2

class EarnRefreshAction(private val owner: EarnFragment): (View) -> Unit {
    override fun invoke(it: View) {
       with(owner) {
           f_2.N(
               viewModel.mutableEvents,
               EarnEvent.OpenIntercomCarouselEvent(
                   viewModel.mutableState.value?.selectedCountry?.weeklyEarningsCarouselId
               )
           )
       }
    }
}
