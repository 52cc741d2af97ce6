package app.support

/**
 * State of the support screen: the page to show, once known, and whether it is loading. A null
 * url keeps the page already shown.
 */
data class SupportUiModel(
    @JvmField val url: String? = null,
    @JvmField val loading: Boolean = false
)
