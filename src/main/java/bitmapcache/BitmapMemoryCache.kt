package bitmapcache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import bitmapcache.b_2
import bitmapcache.g_2
import bitmapcache.h_2

/**
 * Strong bitmap memory cache backed by [SizedLruCache]. Bitmaps larger than the cache's maximum
 * size, and entries removed from it, are handed to [delegate].
 */
class BitmapMemoryCache(maxByteSize: Int, val delegate: h_2) : g_2 {

  /**
   * SizedLruCache receives this instance so that its removal callback can reach delegate.
   */
  val lruCache: SizedLruCache = SizedLruCache(maxByteSize, this)

  override fun a(level: Int) {
    when {
      // TRIM_MEMORY_BACKGROUND and higher call h with -1. RUNNING_LOW and RUNNING_CRITICAL call h
      // with half of b, e.g. b = 8_000_000 gives h(4_000_000). Other levels, including UI_HIDDEN,
      // change nothing.
      level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> lruCache.h(-1)
      level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
        // b is read while holding the lruCache lock.
        val size = synchronized(lruCache) { lruCache.b }
        lruCache.h(size / 2)
      }
    }
  }

  override fun b(key: b_2.a_2): b_2.b_3? {
    val cached = lruCache.c(key) as CachedBitmap?
    return cached?.let { b_2.b_3(it.bitmap, it.extras) }
  }

  override fun c(key: b_2.a_2, bitmap: Bitmap, extras: Map<String, Any>) {
    val bytes = mi.d_2.b(bitmap)
    val maxSize = synchronized(lruCache) { lruCache.c }
    // A bitmap whose size exactly equals the bound is still kept in lruCache.
    if (bytes <= maxSize) {
      lruCache.d(key, CachedBitmap(bitmap, extras, bytes))
    } else {
      // Too large to keep strongly; hand it to the delegate
      lruCache.e(key)
      delegate.c(key, bitmap, extras, bytes)
    }
  }

  class CachedBitmap(
      val bitmap: Bitmap,
      val extras: Map<String, Any>,
      val byteCount: Int,
  )
}
