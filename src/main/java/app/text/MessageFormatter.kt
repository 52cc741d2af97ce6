package app.text

/**
 * Helpers for building log and error messages.
 */
object MessageFormatter {

    /**
     * A new builder that starts with the given text, for appending the rest of a message.
     */
    @JvmStatic
    fun builder(start: String): StringBuilder = StringBuilder(start)
}
