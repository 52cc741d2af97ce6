package deeplink

import android.app.Activity
import android.net.Uri

/**
 * Turns the link a Firebase dynamic link resolved to (null when the launch had none) into what
 * the screen that opened it acts on.
 */
fun interface DeepLinkHandler {
    fun handle(activity: Activity, link: Uri?): Any
}
