// Stand-in: Coil's MemoryCache key and value types under the short names the code uses (Coil's own
// Key and Value are final, so these are written out).
package bitmapcache

import android.graphics.Bitmap

interface b_2 {

    /**
     * A cache key: the request's key string and its extras; equal keys find the same entry.
     */
    data class a_2(val key: String, val extras: Map<String, String> = emptyMap())

    /**
     * A cached bitmap with the extras stored along with it.
     */
    data class b_3(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap())
}
