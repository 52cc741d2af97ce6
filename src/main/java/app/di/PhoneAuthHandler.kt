/*
 * Handles NewsEvent values: DismissNews restarts into PhoneActivity on a cleared task, ShowMessage
 * shows a long toast, and any other event does nothing.
 */
package app.di

import android.content.Intent
import android.widget.Toast
import app.events3.NewsEvent
import com.jalridor.android.MuniApp
import com.jalridor.auth.PhoneActivity

class PhoneAuthHandler(private val app: MuniApp) : (NewsEvent) -> Unit {
    override fun invoke(event: NewsEvent): Unit = when (event) {
        is NewsEvent.DismissNews -> {
            // NEW_TASK is needed to start from the app context; together with CLEAR_TASK it drops
            // the whole back stack.
            val intent = Intent(app, PhoneActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            app.startActivity(intent)
        }
        is NewsEvent.ShowMessage -> Toast.makeText(
            app,
            event.message,
            Toast.LENGTH_LONG
        ).show()
        else -> Unit
    }
}
