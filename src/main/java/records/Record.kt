package records

import com.google.firebase.messaging.RemoteMessage

/**
 * A received push message as the notification step reads it.
 */
class Record(val message: RemoteMessage) {

    /**
     * The image the message's notification points to, or null when it names none.
     */
    fun attachment(): Attachment? = message.notification?.imageUrl?.let { Attachment(it.toString()) }

    /**
     * An image attached to a push message, by its address.
     */
    class Attachment(val url: String?)
}
