package bitmapcache

import bitmapcache.b_2

/**
 * LRU cache that sizes entries by their bitmap byte count and passes removed entries on to the
 * owning [BitmapMemoryCache]'s delegate.
 */
class SizedLruCache(maxByteSize: Int, val owner: BitmapMemoryCache) :
    q.e<b_2.a_2, BitmapMemoryCache.CachedBitmap>(maxByteSize) {

  /**
   * The weight of an entry is its stored byteCount, computed once when BitmapMemoryCache.c stored
   * it.
   */
  override fun g(key: b_2.a_2, value: BitmapMemoryCache.CachedBitmap): Int {
    return value.byteCount
  }

  override fun b(
      key: b_2.a_2,
      oldValue: BitmapMemoryCache.CachedBitmap,
      newValue: BitmapMemoryCache.CachedBitmap?
  ) {
    // newValue is ignored. The old entry's bitmap, extras and byteCount are passed on unchanged to
    // the owner's delegate.
    owner.delegate.c(key, oldValue.bitmap, oldValue.extras, oldValue.byteCount)
  }
}
