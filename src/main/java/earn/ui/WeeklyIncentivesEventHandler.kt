/*
 * Carries out each WeeklyIncentivesEvent on the weekly incentives details activity. A message
 * becomes a long snackbar on its root view, and catalogue text is offered to other apps through a
 * share chooser.
 */
package earn.ui

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.jalridor.earn.WeeklyIncentivesDetailsActivity

internal class WeeklyIncentivesEventHandler(private val activity: WeeklyIncentivesDetailsActivity) : (WeeklyIncentivesEvent) -> Unit {
    override fun invoke(it: WeeklyIncentivesEvent) {
        when (it) {
            is  WeeklyIncentivesEvent.ShowMessageEvent ->
                Snackbar.make(
                    activity.binding.rootView,
                    it.message,
                    Snackbar.LENGTH_LONG,
                ).show()
            is  WeeklyIncentivesEvent.ShareCatalogue ->
                activity.startActivity(
                    Intent.createChooser(
                        Intent().apply {
                            // The intent is a plain-text send that carries the message as
                            // EXTRA_TEXT, and the chooser is given a null title.
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, it.message)
                            type = "text/plain"
                        },
                        null
                    )
                )
        }
    }
}
