/*
 * Lazily creates a Handler on the main looper, without locking.
 */
package drawable.wrapper

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder {
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }
}
