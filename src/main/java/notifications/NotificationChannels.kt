package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * Creates the notification channel [channelId], shown under [name], unless it exists already.
 * Channels exist from Android 8 on; on older versions there is nothing to create.
 */
fun NotificationManager.createChannelIfNeeded(channelId: String, name: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getNotificationChannel(channelId) == null) {
        createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT))
    }
}
