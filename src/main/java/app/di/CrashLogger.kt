package app.di

import app.contract.ErrorReporter
import bf.g_2
import bf.r_2
import bf.s_2
import cf.b_2
import cf.i_2
import xe.e

internal class CrashLogger(
    private val crashReporter: e
) : ErrorReporter {

    override fun logError(throwable: Throwable) {
        val controller = crashReporter.a.g
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val worker = controller.e_3
        // Thread and time are captured on the calling thread before the work is handed to the
        // worker.
        worker.b(g_2(s_2(controller, timestamp, throwable, thread)))
    }

    override fun logDebug(message: String) {
        val core = crashReporter.a
        // Log time is relative to the core's start time
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e_3.b(r_2(controller, elapsed, message))
    }

    override fun logWarning(userId: String) {
        val metadata = crashReporter.a.g.d
        val sanitizedId = b_2.a(userId, 1024)
        // The compare and the set happen under one lock, so an unchanged id returns early and
        // never schedules the write below.
        synchronized(metadata.f) {
            val reference = metadata.f.reference
            if (sanitizedId == reference) {
                return
            }
            metadata.f.set(sanitizedId, true)
        }
        metadata.b.b(i_2(metadata, 0))
    }
}
