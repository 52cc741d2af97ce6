package app.contract

interface Logger {
    fun logError(tag: String, throwable: Throwable? = null)
    fun logWarning(tag: String, throwable: Throwable?)
    fun logDebugError(tag: String, throwable: Throwable?)

    fun logEvent(tag: String, event: String)
    /**
     * Only screenName and action are required; category, label and value default to null.
     */
    fun logEventWithDetails(
        screenName: String,
        action: String,
        category: String? = null,
        label: String? = null,
        value: Int? = null
    )
}
