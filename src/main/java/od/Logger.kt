package od

/**
 * Error log of the feed view models. A null message is logged as it is.
 */
interface Logger {
    fun error(message: String?)
}
