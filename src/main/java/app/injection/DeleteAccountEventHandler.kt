/*
 * Routes each delete-account state to a reaction on the held activity. A loaded URL is shown in
 * the web view. Idle turns off back navigation. Completion restarts the app from its launcher
 * activity. In-progress closes the screen. Each branch is a private extension on
 * DeleteAccountActivity, so it reads that activity's binding, action bar and package details
 * directly.
 */
package app.injection

import android.content.ComponentName
import android.content.Intent
import app.profile.callbacks.DeleteAccountState
import com.jalridor.profile.DeleteAccountActivity

internal class DeleteAccountEventHandler(
    private val activity: DeleteAccountActivity
) : (DeleteAccountState) -> Unit {

    override fun invoke(state: DeleteAccountState) {
        activity.onState(state)
    }

    private fun DeleteAccountActivity.onState(state: DeleteAccountState) = when (state) {
        is DeleteAccountState.DeleteAccountUrlLoaded -> onDeleteAccountUrlLoaded(state)
        is DeleteAccountState.DeleteAccountIdle -> onDeleteAccountIdle(state)
        is DeleteAccountState.DeleteAccountCompleted -> onDeleteAccountCompleted(state)
        is DeleteAccountState.DeleteAccountInProgress -> onDeleteAccountInProgress(state)
    }

    private fun DeleteAccountActivity.onDeleteAccountUrlLoaded(
        state: DeleteAccountState.DeleteAccountUrlLoaded
    ) {
        binding.webView.apply {
            webViewClient = DeleteAccountPageClient()
            loadUrl(state.url, state.headers)
            settings.apply {
                setSupportZoom(true)
                javaScriptEnabled = true
            }
        }

        // The page client set above is replaced straight after loadUrl is called, so
        // DeleteAccountUrlClient, built with the same URL, is the client that watches this page's
        // navigation.
        binding.webView.webViewClient = DeleteAccountUrlClient(this, state.url)
    }

    private fun DeleteAccountActivity.onDeleteAccountIdle(
        state: DeleteAccountState.DeleteAccountIdle
    ) {
        // On Idle, back is turned off and the action bar hides its Up button.
        backEnabled = false

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }

    private fun DeleteAccountActivity.onDeleteAccountCompleted(
        state: DeleteAccountState.DeleteAccountCompleted
    ) {
        // makeRestartActivityTask clears the current task and starts the launcher activity as its
        // new root, so the user returns to the app's entry point.
        packageManager.getLaunchIntentForPackage(packageName).also { intent ->
            val componentName: ComponentName? = intent?.component
            startActivity(Intent.makeRestartActivityTask(componentName))
        }
    }

    private fun DeleteAccountActivity.onDeleteAccountInProgress(
        state: DeleteAccountState.DeleteAccountInProgress
    ) {
        // In-progress only finishes the activity; no other field or state is changed here.
        finish()
    }
}
