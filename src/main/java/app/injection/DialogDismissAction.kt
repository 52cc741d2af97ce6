package app.injection

import ui.widgets.TwoOptionsDialogFragment

internal class DialogDismissAction(
    private val dialog: TwoOptionsDialogFragment
) : () -> Unit {
    /**
     * This is the close-session dialog's negative action, which dismisses it.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
