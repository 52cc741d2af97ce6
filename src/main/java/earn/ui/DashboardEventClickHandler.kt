/*
 * Click handler that sends NoneEvent, which EarnUiEventHandler answers by opening the dashboard
 * activity.
 */
package earn.ui

import android.view.View
import com.bumptech.glide.f_2

internal class DashboardEventClickHandler(val fragment: EarnFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        f_2.N(fragment.viewModel.mutableEvents, EarnEvent.NoneEvent)
    }
}
