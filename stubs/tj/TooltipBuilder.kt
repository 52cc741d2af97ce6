// Stand-in: the onboarding's tooltip dialog under the builder-style names the code also uses
// (tj.TooltipBuilder); the same dialog as tj.TooltipDialog.
package tj

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner

class TooltipBuilder(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    theme: Int
) : TooltipDialog(activity, lifecycleOwner, theme) {

    /** Where the tooltip goes relative to the view it is anchored to. */
    enum class Position { ABOVE, BELOW }

    fun withTitle(resId: Int): TooltipBuilder {
        setTooltipTitle(resId)
        return this
    }

    fun withContent(resId: Int): TooltipBuilder {
        setContent(resId)
        return this
    }

    /** Places the tooltip at [view]; the dialog always shows below it. */
    @Suppress("UNUSED_PARAMETER")
    fun anchorTo(view: View?, position: Position): TooltipBuilder {
        attach(view)
        return this
    }

    fun pointTo(view: View?): TooltipBuilder {
        setAnchor(view)
        return this
    }

    fun setOnCloseListener(listener: () -> Unit): TooltipBuilder {
        setDismissAction(listener)
        return this
    }

    fun withNextStepButton(resId: Int, listener: () -> Unit): TooltipBuilder {
        setButton(resId, listener)
        return this
    }
}
