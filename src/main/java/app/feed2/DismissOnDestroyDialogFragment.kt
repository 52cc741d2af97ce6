package app.feed2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that builds its dialog in [createDialog] and dismisses it when the fragment's
 * view goes, so a dialog never outlives the fragment that showed it.
 */
abstract class DismissOnDestroyDialogFragment : DialogFragment() {

    /**
     * The dialog to show; called once for each time the fragment is shown.
     */
    abstract fun createDialog(): Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    override fun onDestroyView() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroyView()
    }
}
