/*
 * Timber tree that forwards each log call to Sentry and to the ErrorReporter. Error-priority calls
 * that the eventFilter does not reject become Sentry events, and their throwable is also passed to
 * logError; every other call becomes a Sentry breadcrumb plus a logDebug line. Only the first line
 * of each message is kept.
 */
package app.di

import android.util.Log
import app.contract.ErrorReporter
import app.contract.Transformer
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import timber.log.Timber

class SentryEventTree(
    private val logger: ErrorReporter,
    private val eventFilter: Transformer<Throwable?, Boolean>,
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val actualTag = tag ?: "Timber"
        // For example "a\nb" yields "a"; split always returns at least one element, so orEmpty
        // only guards the type.
        val actualMessage = message.split("\n".toRegex()).firstOrNull().orEmpty()

        // A true result from eventFilter for the throwable, including null, demotes an error to a
        // breadcrumb.
        if (priority == Log.ERROR && !eventFilter.transform(t)) {
            val event = SentryEvent().apply {
                throwable = t
                setTag("TimberTag", actualTag)
                setMessage(Message().apply {
                    formatted = actualMessage
                })
                level = SentryLevel.ERROR
                logger = "Timber"
            }
            Sentry.captureEvent(event)
            t?.let { logger.logError(t) }
        } else {
            val breadcrumb = Breadcrumb().apply {
                // Log.DEBUG has no branch here, so it falls to DEBUG level like VERBOSE.
                level = when (priority) {
                    Log.VERBOSE -> SentryLevel.DEBUG
                    Log.INFO -> SentryLevel.INFO
                    Log.WARN -> SentryLevel.WARNING
                    Log.ERROR -> SentryLevel.ERROR
                    Log.ASSERT -> SentryLevel.FATAL
                    else -> SentryLevel.DEBUG
                }
                category = "Timber"
                this.message = t?.let { "$actualMessage exception: $it" } ?: actualMessage
                type = when (priority) {
                    Log.INFO, Log.DEBUG -> "info"
                    Log.WARN, Log.ERROR, Log.ASSERT -> "error"
                    else -> "debug"
                }
            }
            Sentry.addBreadcrumb(breadcrumb)
            logger.logDebug("$actualTag: $actualMessage")
        }
    }
}
