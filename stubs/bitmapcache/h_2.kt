// Stand-in: Coil's internal WeakMemoryCache interface under the short name the code uses.
package bitmapcache

import android.graphics.Bitmap

interface h_2 {
    /** Trims the cache for the given ComponentCallbacks2 trim level. */
    fun a(level: Int)

    /** The cached value for the key, or null. */
    fun b(key: b_2.a_2): b_2.b_3?

    /** Stores the bitmap, its extras and its size (or generation) under the key. */
    fun c(key: b_2.a_2, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
