package app.signin.ui

/**
 * The defaults give the initial state: next disabled, not loading, no code and flag yet, and the
 * SMS button hidden.
 */
data class PhoneUIModel(
    val nextEnabled: Boolean = false,
    val loading: Boolean = false,
    val phoneCodeAndFlag: Pair<String, String>? = null,
    val isSmsButtonShown: Boolean = false
)
