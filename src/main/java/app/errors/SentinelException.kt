/*
 * Defines a message-less exception type with one reusable companion instance.
 */
package app.errors

class SentinelException : Exception() {
    companion object {
        // Shared pre-allocated instance
        @JvmField
        val INSTANCE = SentinelException()
    }
}
