package app.signin.ui

/**
 * The defaults start with next disabled and no loading shown.
 */
data class WhatsAppCodeUIModel(
    val nextEnabled: Boolean = false,
    val loading: Boolean = false
)
