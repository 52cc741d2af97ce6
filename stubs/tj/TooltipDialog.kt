// Stand-in: the tooltip dialog library the onboarding uses (not on the class path), under the name the
// code uses: a dialog window placed below the view it is attached to, with a title, a text, its
// action buttons and an optional close button. It closes itself when its lifecycle owner is
// destroyed.
package tj

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class TooltipDialog(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val theme: Int
) {
    private val dialog = Dialog(activity, theme)
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private val buttons = mutableListOf<Pair<CharSequence, () -> Unit>>()
    private var dismissAction: (() -> Unit)? = null
    private var attachedTo: View? = null
    private var anchor: View? = null
    private var cancelable = true

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
    }

    /** Places the tooltip below [view]; a null view leaves it centred. */
    fun attach(view: View?): TooltipDialog {
        attachedTo = view
        return this
    }

    /** The view the tooltip points at; it is brought to the front while the tooltip shows. */
    fun setAnchor(view: View?): TooltipDialog {
        anchor = view
        return this
    }

    fun setTooltipTitle(resId: Int): TooltipDialog {
        title = activity.getText(resId)
        return this
    }

    fun setContent(resId: Int): TooltipDialog {
        content = activity.getText(resId)
        return this
    }

    /** Adds an action button; each call adds one, shown in the order of the calls. */
    fun setButton(resId: Int, action: () -> Unit): TooltipDialog {
        buttons.add(activity.getText(resId) to action)
        return this
    }

    /** Shows a close button that closes the tooltip and runs [action]. */
    fun setDismissAction(action: () -> Unit): TooltipDialog {
        dismissAction = action
        return this
    }

    fun setCancelable(cancelable: Boolean): TooltipDialog {
        this.cancelable = cancelable
        return this
    }

    fun show() {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val container = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        dismissAction?.let { action ->
            container.addView(ImageButton(activity).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                background = null
                setOnClickListener {
                    dialog.dismiss()
                    action()
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
            })
        }
        title?.let { container.addView(TextView(activity).apply { text = it; textSize = 18f }) }
        content?.let { container.addView(TextView(activity).apply { text = it }) }
        buttons.forEach { (label, action) ->
            container.addView(Button(activity).apply {
                text = label
                setOnClickListener {
                    dialog.dismiss()
                    action()
                }
            })
        }
        dialog.setContentView(container)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            val target = attachedTo
            if (target != null) {
                val location = IntArray(2)
                target.getLocationOnScreen(location)
                val params = window.attributes
                params.gravity = Gravity.TOP or Gravity.START
                params.x = location[0]
                params.y = location[1] + target.height
                window.attributes = params
            }
        }
        anchor?.bringToFront()
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        dialog.setOnDismissListener { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
        dialog.show()
    }
}
