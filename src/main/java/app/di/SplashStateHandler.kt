/*
 * Maps each UiEvent the splash screen receives to navigation or UI on the SplashActivity. Refresh,
 * Retry and Close each start the next activity and finish the splash screen. ShowErrorEvent and
 * Loading show a snackbar or a non-cancelable dialog over it. Dismiss starts an app-update lookup
 * whose listeners run later.
 */
package app.di

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import app.callbacks5.TaskDispatcher
import app.campaign.detail.UiEvent
import app.listeners.UpdateFailureListener
import app.ui.keys.ComposeUtils
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.android.SplashActivity
import com.jalridor.auth.CityConfirmationActivity
import com.jalridor.auth.StartupHubActivity
import com.jalridor.home.HomeActivity
import ge.c_2

class SplashStateHandler(private val activity: SplashActivity) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (event) {
            is UiEvent.Refresh -> {
                val intent = Intent(activity, HomeActivity::class.java).apply {
                    // A deepLink string extra takes precedence; if it is absent, the data URI of
                    // the launching intent is passed on.
                    data = activity.intent.extras?.getString("deepLink")?.toUri() ?: activity.intent.data
                }
                activity.startActivity(intent)
                // Finishing removes the splash screen, so Back from the next screen does not
                // return to it.
                activity.finish()
            }
            is UiEvent.Retry -> {
                activity.startActivity(Intent(activity, StartupHubActivity::class.java))
                activity.finish()
            }
            is UiEvent.Close -> {
                activity.startActivity(Intent(activity, CityConfirmationActivity::class.java))
                activity.finish()
            }
            is UiEvent.ShowErrorEvent -> {
                // LENGTH_INDEFINITE keeps the error visible until it is dismissed or replaced.
                Snackbar.make(
                    activity.binding.rootLayout,
                    event.errorMessage,
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
            is UiEvent.Loading -> {
                val title = activity.resources.getString(R.string.no_internet_title)
                val error = activity.resources.getString(R.string.no_internet_description)
                val btnText = activity.resources.getString(R.string.no_internet_retry_button)
                // The dialog is not cancelable, so its button, handled by DialogClickListener with
                // argument 0, is the only way out.
                AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                    .setTitle(title)
                    .setMessage(error)
                    .setCancelable(false)
                    .setPositiveButton(
                        btnText,
                        DialogClickListener(activity, 0)
                    )
                    .show()
            }
            is UiEvent.Dismiss -> {
                // Looks up the app update info and reacts on the main thread
                val manager = ComposeUtils.getSingleton(activity)
                val appUpdateInfoTask = manager.a()
                val listener = TaskDispatcher(manager, activity, 14)
                // Success goes to TaskDispatcher and failure to UpdateFailureListener, both
                // attached with the same executor c_2.a.
                appUpdateInfoTask.addOnSuccessListener(c_2.a, listener)
                appUpdateInfoTask.addOnFailureListener(c_2.a, UpdateFailureListener(activity, 19))
            }
        }
    }
}
