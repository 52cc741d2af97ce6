/*
 * Handles dashboard events for a fragment. A ShowCarousel event with an id opens that Intercom
 * carousel. A ShowMessageEvent shows its text in a long Snackbar anchored to the fragment's root
 * view.
 */
package earn.ui

import com.google.android.material.snackbar.Snackbar
import com.jalridor.earn.DashboardFragment
import io.intercom.android.sdk.Intercom

class CarouselEventAction(private val fragment: DashboardFragment): (DashboardEvent) -> Unit  {
    override fun invoke(it: DashboardEvent) {
       with(fragment) {
           // A ShowCarousel event with a null id does nothing.
           when(it) {
               is DashboardEvent.ShowCarousel -> it.carouselId?.let { carouselId ->
                   Intercom.client().displayCarousel(carouselId)
               }
               is DashboardEvent.ShowMessageEvent -> Snackbar.make(binding.root, it.message, Snackbar.LENGTH_LONG).show()
           }
       }
    }
}
