/*
 * Holds the fields of a notification built from a remote message; toString prints them under the
 * MuniRemoteMessageNotification name.
 */
package app.di

import android.graphics.Bitmap

data class RemoteMessageNotification(
    val title: String,
    val body: String,
    val largeIconBitmap: Bitmap?,
    val channelId: String,
    val deepLink: String?,
) {
    override fun toString(): String =
        "MuniRemoteMessageNotification(title=$title, body=$body, largeIconBitmap=$largeIconBitmap, " +
            "channelId=$channelId, deepLink=$deepLink)"
}
