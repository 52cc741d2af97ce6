package app.contract

interface Logger {
    fun logError(tag: String, throwable: Throwable? = null)
    fun logWarning(tag: String, throwable: Throwable?)
    fun logDebugError(tag: String, throwable: Throwable?)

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
