/*
 * Declares a lock with paired lock and unlock calls, implemented here by SafeLock.
 */
package concurrent

interface Lockable {

    fun lock()

    fun unlock()
}
