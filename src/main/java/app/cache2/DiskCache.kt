/*
 * Backs the Cache interface with a DiskLruCache built from the given size, directory, file system
 * and task runner. Snapshot and Editor wrap its entries, with file index 0 as metadata and file
 * index 1 as data. Switching from one to the other happens under the owning DiskLruCache's lock.
 */
package app.cache2

import hv.x_2
import nw.b0_2
import nw.i_2
import nw.m_2

class DiskCache(
  maxSize: Long,
  directory: b0_2,
  override val fileSystem: m_2,
  taskRunner: x_2,
) : Cache {

  val cache: DiskLruCache = DiskLruCache(fileSystem, directory, taskRunner, maxSize)

  // Entries are stored under the SHA-256 hex digest of the key.
  override fun openSnapshot(key: String): Cache.CacheSnapshot? {
    return cache[i_2.E.c(key).h("SHA-256").l()]?.let(DiskCache::Snapshot)
  }

  override fun edit(key: String): Cache.CacheEditor? {
    return cache.edit(i_2.E.c(key).h("SHA-256").l())?.let(DiskCache::Editor)
  }

  class Snapshot(val snapshot: DiskLruCache.DiskLruSnapshot) : Cache.CacheSnapshot {

    override fun openEditor(): Cache.CacheEditor? {
      synchronized(snapshot.owner) {
        val file = snapshot.owner

        // The snapshot is closed before edit is asked for the same key, and both happen inside one
        // lock. The result is null when edit returns null.
        snapshot.close()

        return file.edit(snapshot.entry.key)?.let(DiskCache::Editor)
      }
    }

    override fun close() {
      snapshot.close()
    }

    override val metadata: b0_2 get() = snapshot.file(0)

    override val data: b0_2 get() = snapshot.file(1)
  }

  class Editor(val editor: DiskLruCache.DiskLruEditor) : Cache.CacheEditor {

    override fun abort() {
      editor.complete(success = false)
    }

    override fun commitAndOpen(): Cache.CacheSnapshot? {
      synchronized(editor.owner) {
        val file = editor.owner

        // The edit is completed first, so the entry read next sees the committed files. A null
        // lookup gives a null snapshot.
        editor.complete(success = true)

        return file[editor.entry.key]?.let(DiskCache::Snapshot)
      }
    }

    override val metadata: b0_2 get() = editor.file(0)

    override val data: b0_2 get() = editor.file(1)
  }
}
