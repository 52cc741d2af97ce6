/*
 * Logger2 backed by Timber, Sentry and Intercom. Construction plants the given tree into Timber,
 * so the error, warning and debug calls here reach that tree. logEvent sets the Sentry user and
 * registers an identified Intercom user, and logEventWithDetails records an HTTP breadcrumb plus a
 * debug line.
 */
package app.di

import app.contract.ErrorReporter
import app.contract.Logger2
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.protocol.User
import timber.log.Timber

class SentryLogTree(
    timber_: Timber.Tree,
    private val logger: ErrorReporter
) : Logger2 {

    init {
        // require throws IllegalArgumentException if the tree passed is the Timber object itself.
        require(timber_ !== Timber) { "Cannot plant Timber into itself." }
        Timber.plant(timber_)
    }

    override fun logEvent(phoneNumber: String, userId: String) {
        val user = User().apply {
            id = userId
            username = phoneNumber
        }
        Sentry.setUser(user)
        val registration = Registration.create().withUserId(userId)
        Intercom.client().registerIdentifiedUser(registration)
    }

    override fun logEventWithDetails(url: String, method: String, request: String?, response: String?, statusCode: Int?) {
        logger.logDebug("$url $method $request $response $statusCode")
        val breadcrumb = Breadcrumb.http(url, method)
        // A null request, response or status code is left out of the breadcrumb data instead of
        // being stored as null.
        request?.let {
            breadcrumb.setData("request", it)
        }
        response?.let {
            breadcrumb.setData("response", it)
        }
        statusCode?.let {
            breadcrumb.setData("status_code", it)
        }
        Sentry.addBreadcrumb(breadcrumb)
    }

    override fun logError(message: String, e: Throwable?) {
        Timber.e(e, message)
    }

    override fun logWarning(message: String, e: Throwable?) {
        Timber.w(e, message)
    }

    override fun logDebugError(message: String, e: Throwable?) {
        Timber.d(e, message)
    }
}
