/*
 * Builds a small form entirely in code: a title showing the end-user order number, a single-line
 * text field and an OK button, stacked in a padded vertical layout. Each edit replaces the state
 * with the typed text and a flag that is true only for non-blank text, and the button's enabled
 * state follows that flag. Pressing the button trims the code and returns it, with both order
 * numbers from the arguments, as the activity result.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment

/**
 * Asks for the attribution code of an order. The order numbers come in the arguments; the code is
 * handed back to the activity's caller as the result, and the activity finishes.
 */
class AttributionCodeFragment : Fragment() {

    /**
     * Replaced as a whole on each edit, never mutated; the default has canSend false, so the
     * button starts disabled.
     */
    private var state = AttributionCodeState()

    /**
     * Read from the arguments on every access; a missing bundle or key gives an empty string,
     * never null.
     */
    private val communityLeaderOrderNumber: String
        get() = arguments?.getString(COMMUNITY_LEADER_ORDER_NUMBER_KEY).orEmpty()

    private val endUserOrderNumber: String
        get() = arguments?.getString(END_USER_ORDER_NUMBER_KEY).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, truncated; for example density 2.5 gives 40 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { text = endUserOrderNumber }
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setSingleLine()
        }
        val send = Button(context).apply {
            text = context.getString(android.R.string.ok)
            isEnabled = state.canSend
        }
        input.doAfterTextChanged { text ->
            val code = text?.toString().orEmpty()
            // Blank input such as "   " disables the button; " AB1 " is stored with its spaces and
            // trimmed only when sent.
            state = AttributionCodeState(code, code.isNotBlank())
            send.isEnabled = state.canSend
        }
        send.setOnClickListener { sendResult(AttributionCodeResult(communityLeaderOrderNumber, endUserOrderNumber, state.code.trim())) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(input)
            addView(send)
        }
    }

    private fun sendResult(result: AttributionCodeResult) {
        // When the fragment is no longer attached, no result is set and nothing finishes.
        val activity = activity ?: return
        // The order numbers go under "cl_order_number" and "order_number", which differ from the
        // argument keys in the companion; only the code's key is a public constant.
        val data = Intent()
            .putExtra("cl_order_number", result.communityLeaderOrderNumber)
            .putExtra("order_number", result.endUserOrderNumber)
            .putExtra(ATTRIBUTION_CODE_EXTRA, result.code)
        // The result must be set before finish for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    companion object {
        const val COMMUNITY_LEADER_ORDER_NUMBER_KEY = "COMMUNITY_LEADER_ORDER_NUMBER_KEY"
        const val END_USER_ORDER_NUMBER_KEY = "END_USER_ORDER_NUMBER_KEY"
        const val ATTRIBUTION_CODE_EXTRA = "attribution_code"
    }
}
