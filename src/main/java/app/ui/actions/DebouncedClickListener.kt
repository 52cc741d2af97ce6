/*
 * A click listener that ignores clicks arriving within intervalMillis of the last handled one.
 */
package app.ui.actions

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
	private val intervalMillis: Long,
	private val action: (View) -> Unit
) : View.OnClickListener {
	private var lastClickTime: Long = 0

	override fun onClick(v: View) {
		val now = SystemClock.elapsedRealtime()
		if (now - lastClickTime < intervalMillis) return

		action(v)
		// The time is stamped after the action returns, so a slow action lengthens the ignored
		// window.
		lastClickTime = SystemClock.elapsedRealtime()
	}
}
