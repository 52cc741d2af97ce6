/*
 * Implements Lockable by delegating to a ReentrantLock, which is also exposed as a field for
 * direct use.
 */
package concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class SafeLock : Lockable {

    @JvmField
    val lock: Lock = ReentrantLock()

    override fun lock() {
        lock.lock()
    }

    /**
     * The method is final, so subclasses may change lock but not unlock. A ReentrantLock needs one
     * unlock per lock from the owning thread, and unlocking from another thread throws
     * IllegalMonitorStateException.
     */
    final override fun unlock() {
        lock.unlock()
    }
}
