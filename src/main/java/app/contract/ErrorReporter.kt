/*
 * Declares a contract that reports a throwable, or logs text at debug or warning level.
 */
package app.contract

interface ErrorReporter {
    fun logError(error: Throwable)
    fun logDebug(message: String)
    fun logWarning(message: String)
}
