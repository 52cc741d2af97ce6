package app.handlers

import android.content.Intent
import app.feed.ShareIntentBuilder
import app.sales.FeedItem
import io.reactivex.rxjava3.functions.Function

/**
 * Fallback of a feed item's share: when its image could not be prepared, the item is shared as
 * text only, with its long description. kind picks the use and does not change the work.
 */
class ShareCallback(
    private val builder: ShareIntentBuilder,
    private val item: FeedItem,
    private val intent: Intent,
    private val kind: Int
) : Function<Throwable, Intent> {
    override fun apply(error: Throwable): Intent {
        intent.putExtra(Intent.EXTRA_TEXT, item.longDescription)
        intent.type = "text/plain"
        return Intent.createChooser(intent, null)
    }
}
