/*
 * Wraps the activity's back-press handling as a no-argument function value.
 */
package app.feed2

import com.jalridor.feed.WebViewActivity

internal class BackPressedAction(
    private val activity: WebViewActivity,
): () -> Unit {
    override fun invoke() =
        activity.onBackPressed()
}
