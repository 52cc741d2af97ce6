package cart

/**
 * Only title and message are held; no code or metadata is kept.
 */
data class Warning(val title: String, val message: String)
