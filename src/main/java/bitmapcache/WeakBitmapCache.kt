/*
 * Keeps weak references to bitmaps per key, so an entry stays usable only while something else
 * still holds the bitmap. Each key maps to a list ordered by generation, highest first; b returns
 * the first entry whose bitmap is still alive, and c inserts a new entry or replaces a matching
 * one. Both share one access counter that sweeps out cleared references every eleventh call, and
 * trim callbacks at level TRIM_MEMORY_RUNNING_LOW or above (except UI_HIDDEN) sweep as well.
 */
package bitmapcache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import bitmapcache.b_2
import bitmapcache.h_2
import java.lang.ref.WeakReference

/**
 * A cache of weak references to Bitmaps; the entries of each key are sorted by size, largest first
 */
class WeakBitmapCache : h_2 {

  val entries = LinkedHashMap<b_2.a_2, ArrayList<WeakEntry>>()
  var access: Int = 0

  @Synchronized override fun a(level: Int) {
    if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      evictCollectedRefs()
    }
  }

  @Synchronized
  override fun b(key: b_2.a_2): b_2.b_3? {
    val entries = entries[key]
        ?: return null

    val entry = entries.asSequence()
        .map {
          val bitmap = it.bitmapRef.get() ?: return@map null

          b_2.b_3(bitmap, it.extras)
        }
        .find { it != null }

    // The post-increment compares the old count, so the sweep runs when it reads 10: the eleventh
    // b or c call since the last reset.
    if (access++ >= ACCESS_THRESHOLD) evictCollectedRefs()

    return entry
  }

  @Synchronized
  override fun c(key: b_2.a_2, bitmap: Bitmap, extras: Map<String, Any>, generation: Int) {
    val entries = entries.getOrPut(key) { ArrayList() }
    val hash = System.identityHashCode(bitmap)
    val entry = WeakEntry(hash, WeakReference(bitmap), extras, generation)

    // The new entry goes in front of the first entry whose generation is not greater. For example,
    // with generations [300, 200, 100], a new bitmap at 200 skips index 0 and lands at index 1,
    // giving [300, 200new, 200, 100]. If every generation is greater, the loop ends and the entry
    // is appended.
    for (i in 0 until entries.size) {
      val current = entries[i]
      if (generation < current.generation) continue
      // The identity hash is a cheap check done before dereferencing the weak reference; only the
      // entry at the insertion point is tested for replacement.
      if (current.hash == hash && current.bitmapRef.get() == bitmap) {
        entries[i] = entry
      } else {
        entries.add(i, entry)
      }
      val access = this.access++
      if (access >= ACCESS_THRESHOLD) {
        evictCollectedRefs()
        return
      }
      return
    }

    entries.add(entry)

    val access = this.access++
    if (access >= ACCESS_THRESHOLD) {
      evictCollectedRefs()
      return
    }
  }

  /**
   * This method takes no lock itself; a and b and c call it while holding the instance lock.
   */
  fun evictCollectedRefs() {
    access = 0

    val entryIterator = entries.values.iterator()
    while (entryIterator.hasNext()) {
      val entries = entryIterator.next()

      when (entries.size) {
        0, 1 -> {
          // This branch also covers an empty list, because firstOrNull yields null and the key is
          // removed.
          if (entries.firstOrNull()?.bitmapRef?.get() != null) continue
          entryIterator.remove()
        }
        else -> {
          var removed = 0
          // The index i - removed makes up for earlier removals. For example, [dead, live, dead]:
          // at i=0 the entry at 0 is removed; at i=1 the live entry at 0 is kept; at i=2 the dead
          // entry at 1 is removed, leaving [live].
          for (i in 0 until entries.size) {
            if (entries[i - removed].bitmapRef.get() != null) continue
            entries.removeAt(i - removed++)
          }
          if (entries.isEmpty()) {
            entryIterator.remove()
          }
        }
      }
    }
  }

  class WeakEntry(val hash: Int, val bitmapRef: WeakReference<Bitmap>, val extras: Map<String, Any>, val generation: Int)

  companion object {
    const val ACCESS_THRESHOLD = 10
  }
}
