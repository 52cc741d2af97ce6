package imagefunctions

import android.graphics.Bitmap
import app.di.RemoteMessageNotification
import app.optional.Option
import io.reactivex.rxjava3.functions.Function
import records.Record

/**
 * Turns the loaded image of a push message into the notification shown for it. The input is the
 * Option of the loaded bitmap; an empty Option leaves the notification without a large icon.
 * [attachment] and [source] are the image reference and the use case that loaded it; [kind] 5 is
 * the only one in use.
 */
class ImageFunction(
    val attachment: Record.Attachment?,
    val source: Any,
    val record: Record,
    val kind: Int
) : Function<Any, Any> {

    override fun apply(image: Any): Any {
        val notification = record.message.notification
        return RemoteMessageNotification(
            title = notification?.title.orEmpty(),
            body = notification?.body.orEmpty(),
            largeIconBitmap = (image as Option<*>).unwrap() as Bitmap?,
            // Without a channel in the message, the channel FCM itself falls back to.
            channelId = notification?.channelId ?: DEFAULT_CHANNEL_ID,
            deepLink = notification?.link?.toString()
        )
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "fcm_fallback_notification_channel"
    }
}
