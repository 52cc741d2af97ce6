/*
 * On click, opens the app's Play Store page as a new task, then closes this task's activities.
 */
package app.di

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalridor.android.UpdateActivity

class UpdateDismissHandler(private val activity: UpdateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.jalridor.android")
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(marketIntent)
        // Finishing the affinity leaves no app screen behind the store.
        activity.finishAffinity()
    }
}
