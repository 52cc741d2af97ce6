// Stand-in: Coil's internal StrongMemoryCache interface under the short name the code uses.
package bitmapcache

import android.graphics.Bitmap

interface g_2 {
    /** Trims the cache for the given ComponentCallbacks2 trim level. */
    fun a(level: Int)

    /** The cached value for the key, or null. */
    fun b(key: b_2.a_2): b_2.b_3?

    /** Stores the bitmap and its extras under the key. */
    fun c(key: b_2.a_2, bitmap: Bitmap, extras: Map<String, Any>)
}
