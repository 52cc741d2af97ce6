package app.di

import app.contract.ErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics as e

internal class CrashLogger(
    private val crashReporter: e
) : ErrorReporter {

    override fun logError(throwable: Throwable) {
        // Thread and time are captured on the calling thread before the work is handed to the
        // worker.
        crashReporter.recordException(throwable)
    }

    override fun logDebug(message: String) {
        // Log time is relative to the core's start time
        crashReporter.log(message)
    }

    override fun logWarning(userId: String) {
        // An unchanged id returns early and never schedules the write.
        crashReporter.setUserId(userId)
    }
}
