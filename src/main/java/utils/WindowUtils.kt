package utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Window set-up shared by the older feed screens.
 */
object WindowUtils {

    /** Lays the screen out inside the status and navigation bars, so the toolbar stays below them. */
    @JvmStatic
    fun setUp(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }
}
