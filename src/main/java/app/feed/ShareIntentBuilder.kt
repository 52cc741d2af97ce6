/*
 * Builds a send-action share chooser for a feed item. Without a shareable image it shares only the
 * long description as plain text. Otherwise it runs checkoutUseCase.m0 on file data with a fixed
 * name, then imageUseCase.n0 with the shareable image and that file data. It then hands the
 * message, intent and item to the callback adapters.
 */
package app.feed

import android.content.Context
import android.content.Intent
import android.support.v4.media.b_2
import app.data.CallbackAdapter
import app.country.FileData
import app.fileupload.GenerateFileData
import app.handlers.ShareCallback
import app.sales.FeedItem
import er.q_2
import rr.o

class ShareIntentBuilder(
    val context: Context,
    val checkoutUseCase: b_2,
    val imageUseCase: b_2
) : b_2() {

    override fun n0(params: Any?): q_2<*> {
        val item = params as FeedItem
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val si = item.shareableImage
        // isNullOrEmpty also catches the empty string FeedItemMapper stores when no shareable
        // image exists.
        return if (si.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, item.longDescription)
            intent.type = "text/plain"
            q_2.m(Intent.createChooser(intent, null))
        } else {
            val msg = item.longDescription
            // The file name is fixed, so every share with an image uses feedItemImage.jpg.
            val fd = FileData(name = "feedItemImage.jpg")
            rr.q_2(
                o(
                    checkoutUseCase.m0(fd).h(imageUseCase.n0(GenerateFileData(si, fd))),
                    CallbackAdapter(this, msg, intent, 6)
                ),
                ShareCallback(this, item, intent, 6)
            )
        }
    }
}
