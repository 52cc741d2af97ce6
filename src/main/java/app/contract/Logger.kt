package app.contract

interface Logger {
    fun logError(tag: String, throwable: Throwable? = null)
    fun logWarning(tag: String, throwable: Throwable?)
    fun logDebugError(tag: String, throwable: Throwable?)

    /** Logs a message, with the error that came with it if any, at [logDebugError]'s level. */
    fun log(tag: String, throwable: Throwable?) = logDebugError(tag, throwable)

    /** Logs an error under its own message. */
    fun log(throwable: Throwable) = logDebugError(throwable.message.orEmpty(), throwable)

    fun logEvent(tag: String, event: String)
    /**
     * Only url and method are required; request, response and statusCode default to null.
     */
    fun logEventWithDetails(
        url: String,
        method: String,
        request: String? = null,
        response: String? = null,
        statusCode: Int? = null
    )
}
