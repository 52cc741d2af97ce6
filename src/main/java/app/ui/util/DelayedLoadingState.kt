/*
 * Debounces a loading indicator on the main thread. A show reports true only after 750 ms, and a
 * hide waits until the indicator has been visible for at least 500 ms. Each change of state
 * cancels any report still pending.
 */
package app.ui.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

// Waits before reporting visible and keeps it visible for a minimum time before hiding
class DelayedLoadingState(
    private val onVisibilityChanged: (Boolean) -> Unit
) {
    private val showDelayMs = 750L
    private val hideDelayMs = 500L

    private var isVisible = false
    private var lastShownAt: Long = 0L

    private val handler = Handler(Looper.getMainLooper())

    private val showRunnable = Runnable {
        lastShownAt = SystemClock.uptimeMillis()
        onVisibilityChanged(true)
    }

    private val hideRunnable = Runnable { dispatchHidden() }

    fun setVisible(visible: Boolean) {
        if (isVisible == visible) return
        isVisible = visible

        // A hide arriving before the show fired cancels it. lastShownAt is then 0, so elapsed is
        // the whole uptime and false is reported at once.
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(hideRunnable)

        if (visible) {
            handler.postDelayed(showRunnable, showDelayMs)
        } else {
            if (lastShownAt >= 0L) {
                val elapsed = SystemClock.uptimeMillis() - lastShownAt
                if (elapsed < hideDelayMs) {
                    // Example: shown at 1000 ms and hidden at 1200 ms gives an elapsed time of
                    // 200, so false is posted 300 ms later.
                    handler.postDelayed(hideRunnable, hideDelayMs - elapsed)
                } else {
                    dispatchHidden()
                }
            } else {
                dispatchHidden()
            }
        }
    }

    fun dispatchHidden() {
        onVisibilityChanged(false)
        lastShownAt = 0L
    }

}
