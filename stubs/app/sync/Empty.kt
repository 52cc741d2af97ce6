// Stand-in: kotlinx.coroutines' former Mutex state "no waiters" (gone from the library's current
// Mutex) under the name the code uses: it holds the lock state marker.
package app.sync

class Empty(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
