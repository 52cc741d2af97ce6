/*
 * Turns profile-screen UI effects into navigation and feedback on the held fragment. Most effects
 * start an activity. ShowError shows a snackbar, and Back restarts the app from its launcher
 * activity. Refresh opens a two-option close-session dialog; its positive choice runs logout
 * through ProfileSubscriber, and its negative choice dismisses the dialog. The mapping from each
 * effect type to its action is kept only in onEffect, where each branch calls a private extension
 * on ProfileFragment.
 */
package app.injection

import android.content.Intent
import app.profile.callbacks.HomeUiEffect
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.orders.OrdersHistoryActivity
import com.jalridor.profile.AggregatedSalesHistoryActivity
import com.jalridor.profile.CitySelectionActivity
import com.jalridor.profile.CreditHistoryActivity
import com.jalridor.profile.DeleteAccountActivity
import com.jalridor.profile.EditProfileActivity
import ui.widgets.TwoOptionsDialogFragment

internal class ProfileEventHandler(
    private val handler: ProfileFragment
) : (HomeUiEffect) -> Unit {

    override fun invoke(effect: HomeUiEffect) {
        handler.onEffect(effect)
    }

    /**
     * Effect names do not match their targets. For example, Close opens the card detail, Done
     * opens account deletion, Cancel opens profile editing, Refresh opens the close-session dialog
     * and Dismiss opens credit history.
     */
    private fun ProfileFragment.onEffect(effect: HomeUiEffect) = when (effect) {
        is HomeUiEffect.Close -> openCardDetail()
        is HomeUiEffect.Done -> openDeleteAccountActivity()
        is HomeUiEffect.Open -> openOrdersHistoryActivity()
        is HomeUiEffect.Reload -> openSalesHistoryActivity()
        is HomeUiEffect.Cancel -> openContactDataActivity()
        is HomeUiEffect.Refresh -> openCloseSessionDialog()
        is HomeUiEffect.Back -> openSplashScreen()
        is HomeUiEffect.Retry -> openCityActivity()
        is HomeUiEffect.Dismiss -> openCreditHistory()
        is HomeUiEffect.ShowError -> showError(effect.message)
        is HomeUiEffect.OpenBannerLink -> openBannerLink(effect.actionUrl)
    }

    private fun ProfileFragment.openCardDetail() {
        // The intent comes from the fragment's openCardDetailAction and is started as returned.
        openCardDetailAction.invoke().also { intent ->
            startActivity(intent)
        }
    }

    private fun ProfileFragment.openContactDataActivity() {
        startActivity(Intent(context, EditProfileActivity::class.java))
    }

    private fun ProfileFragment.openSalesHistoryActivity() {
        startActivity(Intent(context, AggregatedSalesHistoryActivity::class.java))
    }

    private fun ProfileFragment.openOrdersHistoryActivity() {
        startActivity(Intent(context, OrdersHistoryActivity::class.java))
    }

    private fun ProfileFragment.openCityActivity() {
        startActivity(Intent(context, CitySelectionActivity::class.java))
    }

    private fun ProfileFragment.openSplashScreen() {
        // requireContext throws if the fragment is not attached. makeRestartActivityTask clears
        // the task and starts the launcher activity as its root.
        val context = requireContext()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        startActivity(Intent.makeRestartActivityTask(componentName))
    }

    private fun ProfileFragment.openDeleteAccountActivity() {
        startActivity(Intent(context, DeleteAccountActivity::class.java))
    }

    private fun ProfileFragment.openCreditHistory() {
        startActivity(Intent(context, CreditHistoryActivity::class.java))
    }

    private fun ProfileFragment.openBannerLink(actionUrl: String) {
        // The banner's action URL goes through the fragment's openBrowser, and the intent it
        // returns is started unchanged.
        openBrowser.invoke(actionUrl).also { intent ->
            startActivity(intent)
        }
    }

    private fun ProfileFragment.showError(message: String) {
        // The snackbar is anchored to the profile layout's root view and shows the effect's
        // message for the long duration.
        Snackbar.make(profileBinding.root, message, Snackbar.LENGTH_LONG).show()
    }

    private fun ProfileFragment.openCloseSessionDialog() {
        // All four dialog texts are read from resourceProvider. The dialog is shown under the tag
        // "two_options_dialog", and both actions are assigned right after show in the same call.
        TwoOptionsDialogFragment.createDefault(
            resourceProvider.getString(R.string.profile_close_session_title),
            resourceProvider.getString(R.string.profile_close_session_message),
            resourceProvider.getString(R.string.profile_close_session_positive),
            resourceProvider.getString(R.string.profile_close_session_negative)
        ).also { fragment ->
            fragment.show(childFragmentManager, "two_options_dialog")
            // Positive starts logout with this fragment's view model; negative only dismisses the
            // dialog.
            fragment.positiveAction = ProfileSubscriber(handler)
            fragment.negativeAction = DialogDismissAction(fragment)
        }
    }
}
