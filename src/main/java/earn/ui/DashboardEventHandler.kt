/*
 * Maps each earn effect to an activity action: show a long Snackbar, reload countries for a chart
 * week in the dashboard fragment, or open a WhatsApp contact.
 */
package earn.ui

import com.google.android.material.snackbar.Snackbar
import com.jalridor.earn.DashboardActivity
import com.jalridor.earn.DashboardFragment
import app.ui.actions.contactOnWhatsApp

class DashboardEventHandler(private val activity: DashboardActivity) :(EarnEffect) -> Unit {
    override fun invoke(it: EarnEffect) {
        when(it) {
            is EarnEffect.ShowMessageEffect -> {
                Snackbar.make(activity.binding.rootView, it.message, Snackbar.LENGTH_LONG).show()
            }
            is EarnEffect.LoadChartEffect -> {
                // Expects the fragment container to hold a DashboardFragment. Any other fragment
                // makes this cast throw.
                val dashboardFragment = activity.binding.fragmentContainer.getFragment() as DashboardFragment
                // Passes the effect's weekOfYear to searchCountries.
                dashboardFragment.viewModel.searchCountries(it.weekOfYear)
            }
            is EarnEffect.ContactMuniEffect -> {
                // Hands over the effect's url along with the activity's resultLauncher and
                // preferences.
                contactOnWhatsApp(activity, it.url, activity.resultLauncher, activity.preferences)
            }
        }

    }
}
