/*
 * On click, requests a string from the dashboard data source and routes the outcome to the view
 * model. A value becomes a ShowCarousel event using that string as the id. An error becomes a
 * ShowMessageEvent with the error's message.
 */
package earn.ui

import android.view.View
import androidx.appcompat.widget.u0_2
import com.jalridor.earn.DashboardActivity
import java.util.Objects

class ShowSubscriptionAction(private val activity: DashboardActivity): (View) -> Unit {
    override fun invoke(it: View) {
        val viewModel = activity.viewModel
        // Calls n0 with Unit and then chains t with `as`.a_2.b. The result is what the observer is
        // attached to below.
        val single = viewModel.dataSource.n0(Unit)
            .t(`as`.a_2.b)
        val scheduler = dr.b_2.a()
        // Takes two callbacks: the first receives the string value and the second receives the
        // throwable.
        val observer = lr.g_2<String>(
            {
                viewModel.onEvent(DashboardEvent.ShowCarousel(carouselId = it))
            },
            {
                // A throwable with no message produces an empty message.
                viewModel.onEvent(DashboardEvent.ShowMessageEvent(message = it.message.orEmpty()))
            }
        )
        Objects.requireNonNull(observer, "observer is null")
        try {
            // Subscribe, delivering results on the given scheduler
            single.a(rr.p_2.a_2(observer, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw u0_2.s(e, "subscribeActual failed", e)
        }
        // Adds the observer to the view model's disposables through b.
        viewModel.disposables.b(observer)
    }
}
