/*
 * Small helpers for views, fragments and activities: copying text, measuring the usable screen
 * height, hiding the keyboard, building themed snackbars, replacing the fragment in R.id.container
 * and showing a two-option dialog. Four helpers come both as an extension and as a plain function,
 * with distinct JVM names so Java can call either one. The snackbar builders return the Snackbar
 * without showing it, so callers must call show().
 */
package app.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import f3.b0_2
import j.c_2
import ui.widgets.TwoOptionsDialogFragment

/**
 * Puts text on the primary clipboard as a plain-text clip with a fixed label, replacing the
 * previous clip.
 */
fun copyToClipboard(text: String, context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText("label", text)
    )
}

/** [copyToClipboard] called on the text to copy. */
@JvmName("copyTextToClipboard")
fun String.copyToClipboard(context: Context) = copyToClipboard(this, context)
/**
 * Returns the window height in pixels. On API 30 and up it subtracts the system bar insets whether
 * or not the bars are showing, so bounds 2400 with insets of 80 top and 120 bottom gives 2200.
 */
fun Fragment.getScreenHeight(): Int {
    val wm = requireActivity().windowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = wm.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        metrics.bounds.height() - insets.top - insets.bottom
    } else {
        // Older releases return the display's height in pixels with no inset subtracted.
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

fun Activity.hideKeyboard() {
    // With no focused view there is no window token, so the call does nothing.
    val view = currentFocus ?: return

    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)

    view.clearFocus()
}

/**
 * Uses the error overlay theme and LENGTH_LONG, and a null text becomes an empty message.
 */
fun showErrorSnackbar(view: View, text: CharSequence?): Snackbar =
    Snackbar.make(c_2(view.context, R.style.App_Snackbar_ErrorThemeOverlay), view, text ?: "", Snackbar.LENGTH_LONG)

/** [showErrorSnackbar] called on the view the snackbar is shown over; no text leaves it empty. */
@JvmName("showErrorSnackbarOn")
fun View.showErrorSnackbar(text: CharSequence? = null): Snackbar = showErrorSnackbar(this, text)

fun showInfoSnackbar(
    view: View,
    anchorView: View? = null,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // The message is always the order-number-copied string, and only the anchor and the duration
    // vary.
    val snackbar = Snackbar.make(
        c_2(view.context, R.style.App_Snackbar_InfoThemeOverlay),
        view,
        view.context.getString(R.string.order_number_copy_message),
        duration
    )
    // Detaches the previous anchor before attaching the new one. A null anchorView clears any
    // earlier anchor.
    snackbar.setAnchorView(anchorView)
    return snackbar
}

/** [showInfoSnackbar] called on the view the snackbar is shown over. */
@JvmName("showInfoSnackbarOn")
fun View.showInfoSnackbar(anchorView: View? = null, duration: Int = Snackbar.LENGTH_SHORT): Snackbar =
    showInfoSnackbar(this, anchorView, duration)

fun AppCompatActivity.showFragment(fragment: Fragment, addToBackStack: Boolean) {
    // The simple class name is both the tag and the back-stack name, so two fragments of the same
    // class share one tag.
    val tag = fragment.javaClass.simpleName

    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.container, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    transaction.setReorderingAllowed(true)
    transaction.commit()
}

/** [showFragment] with the activity passed in. */
@JvmName("showFragmentIn")
fun showFragment(activity: AppCompatActivity, fragment: Fragment, addToBackStack: Boolean) =
    activity.showFragment(fragment, addToBackStack)

fun showTwoOptionsDialog(
    fragment: Fragment,
    onPositiveAction: (() -> Unit)?,
    onNegativeAction: () -> Unit,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?
) {
    val dialogFragment = TwoOptionsDialogFragment.newInstance(
        title,
        message,
        positiveText,
        negativeText,
        false
    )

    // With no activity attached the dialog is not shown, but the actions below are still assigned.
    fragment.activity?.let { activity ->
        dialogFragment.show(activity.supportFragmentManager, "two_options_dialog")
    }

    dialogFragment.positiveAction = onPositiveAction
    dialogFragment.negativeAction = onNegativeAction
}
