/*
 * Wraps a dialog's dismissal in a no-argument function so it can serve as a callback.
 */
package app.search.ui

import ui.widgets.TwoOptionsDialogFragment

/**
 * Dismisses the given dialog
 */
class HideSearchOverlay(private val dialog: TwoOptionsDialogFragment) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
