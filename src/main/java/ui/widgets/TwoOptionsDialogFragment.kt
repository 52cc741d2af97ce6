/*
 * A two-button dialog whose title, message and button labels travel in the fragment arguments,
 * written by Factory and read back in onViewCreated. Callers set positiveAction and negativeAction
 * after creating the fragment; pressing either button runs its action, if set, and then dismisses.
 * The actions are plain fields outside the Bundle, so a fragment recreated by the system has both
 * set to null, and its buttons only dismiss.
 */
package ui.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.components.databinding.TwoOptionsDialogViewBinding

class TwoOptionsDialogFragment : DialogFragment() {

    companion object Factory {
        fun createDefault(
            title: String?,
            message: String?,
            positiveButton: String?,
            negativeButton: String?
        ): TwoOptionsDialogFragment {
            // Same as newInstance with setButtonsGravityEnd false.
            return newInstance(title, message, positiveButton, negativeButton, false)
        }

        /**
         * Every value is stored, including null; a null string later shows as empty text.
         */
        fun newInstance(
            title: String?,
            message: String?,
            positiveButton: String?,
            negativeButton: String?,
            setButtonsGravityEnd: Boolean = false
        ): TwoOptionsDialogFragment {
            val fragment = TwoOptionsDialogFragment()
            val args = Bundle()

            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_POSITIVE_BUTTON, positiveButton)
            args.putString(ARG_NEGATIVE_BUTTON, negativeButton)
            args.putBoolean(ARG_SET_BUTTONS_GRAVITY_END, setButtonsGravityEnd)

            fragment.arguments = args

            return fragment
        }
    }

    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    private val binding by f_2.V(this, TwoOptionsDialogViewBinding::bind)

    // Runs the action of the pressed button, then closes the dialog
    private val buttonClickListener = View.OnClickListener {
        if (it.id == R.id.textView_positive_action) {
            positiveAction?.invoke()
        } else if (it.id == R.id.textView_negative_action) {
            negativeAction?.invoke()
        }

        // dismiss runs for any view using this listener, even one whose id matches neither branch.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.positiveAction.setOnClickListener(buttonClickListener)
        binding.negativeAction.setOnClickListener(buttonClickListener)

        // Without arguments, the views keep their layout text. With the gravity-end flag, both
        // buttons get the width_button_normal_100 width and lose the constraints that tie them to
        // each other.
        arguments?.let {
            binding.title.text = it.getString(ARG_TITLE)
            binding.message.text = it.getString(ARG_MESSAGE)
            binding.positiveAction.text = it.getString(ARG_POSITIVE_BUTTON)
            if (it.getBoolean(ARG_SET_BUTTONS_GRAVITY_END)) {
                binding.negativeAction.setWidth(
                    resources.getDimension(R.dimen.width_button_normal_100).toInt()
                )
                binding.positiveAction.setWidth(
                    resources.getDimension(R.dimen.width_button_normal_100).toInt()
                )
                // -1 leaves the constraint unset
                (binding.negativeAction.layoutParams as ConstraintLayout.LayoutParams).endToStart = -1
                (binding.positiveAction.layoutParams as ConstraintLayout.LayoutParams).startToEnd = -1
            }
            binding.negativeAction.text = it.getString(ARG_NEGATIVE_BUTTON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        val view = inflater.inflate(R.layout.two_options_dialog_view, container, false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the platform Material dialog theme without an action bar and with a minimum width.
        return Dialog(requireActivity(), android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
    }
}

private const val ARG_SET_BUTTONS_GRAVITY_END = "set_buttons_gravity_end"
private const val ARG_NEGATIVE_BUTTON = "negative_button"
private const val ARG_POSITIVE_BUTTON = "positive_button"
private const val ARG_TITLE = "title"
private const val ARG_MESSAGE = "message"
