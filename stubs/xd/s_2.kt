// Stand-in: a holder of static helpers under the name the code uses: Compose's Size(width, height)
// (m), MonotonicFrameClock's withFrameNanos (z0) and Firebase In-App Messaging's Logging.logi (Z).
package xd

import android.util.Log
import androidx.compose.runtime.withFrameNanos

object s_2 {
    /** Size(width, height), packed as Compose keeps it. */
    @JvmStatic
    fun m(width: Float, height: Float): Long = q2.c_2.packFloats(width, height)

    /** Size(width, height) from whole pixels. */
    @JvmStatic
    fun m(width: Int, height: Int): Long = m(width.toFloat(), height.toFloat())

    /** withFrameNanos: waits for the next frame and runs [block] with its time. */
    @JvmStatic
    suspend fun <R> z0(block: (Long) -> R): R = withFrameNanos(block)

    /** Logging.logi of Firebase In-App Messaging. */
    @JvmStatic
    fun Z(message: String) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message)
        }
    }
}
