package ui.statusbar

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import f3.b0_2
import f3.n0_2
import x0.r_2

/**
 * Controls the Android system status bar appearance for a screen.
 */
class StatusBarController(val view: View) {

    /**
     * The window of the activity hosting [view], if any.
     */
    val window: Window? = view.context.run {
        // Walks the wrapper chain from the view's context to the first Activity; stays null when
        // no Activity is in the chain, and the status bar colour is then never set.
        generateSequence(this) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
            ?.window
    }

    // Below API 30 the controller is built from the hosting activity's window
    val insetsController: n0_2 = run {
        var controller: n0_2? = null
        if (Build.VERSION.SDK_INT < 30) {
            var context = view.context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    val activityWindow = context.window
                    if (activityWindow != null) {
                        controller = n0_2(activityWindow, view)
                    }
                    // Stops at the first Activity even when its window is null, so no further base
                    // contexts are tried.
                    break
                }
                context = context.baseContext
            }
        } else {
            controller = b0_2.o.b(view)
        }
        // Throws NullPointerException when no controller was built, for example below API 30 with
        // no Activity window reachable from the view.
        controller!!
    }

    /**
     * The scrim colour goes through unchanged unless light content is requested and
     * insetsController.a.a() returns false.
     */
    fun applyStatusBarColor(
        scrimColor: Long,
        lightContent: Boolean,
        transformColorForLightContent: (r_2) -> r_2,
    ) {
        insetsController.a.c(lightContent)
        window?.statusBarColor = ub.b_2.U0(
            // Light content may need the caller's transform
            if (lightContent && !insetsController.a.a()) {
                transformColorForLightContent(r_2(scrimColor)).a
            } else {
                scrimColor
            }
        )
    }
}
