package app.signin.ui

/**
 * The defaults give the initial state: next disabled, not loading, no code and flag yet, and the
 * SMS button hidden.
 */
data class PhoneUiModel(
    @JvmField val nextEnabled: Boolean = false,
    @JvmField val loading: Boolean = false,
    val phoneCodeAndFlag: Pair<String, String>? = null,
    val isSmsButtonShown: Boolean = false
) {
    companion object {
        /**
         * copy for the Java callbacks: each set bit of mask keeps that field of state (bit 0
         * nextEnabled, 1 loading, 2 phoneCodeAndFlag, 3 isSmsButtonShown) instead of the value
         * given.
         */
        @JvmStatic
        fun `copy$default`(
            state: PhoneUiModel,
            nextEnabled: Boolean,
            loading: Boolean,
            phoneCodeAndFlag: Pair<String, String>?,
            isSmsButtonShown: Boolean,
            mask: Int
        ): PhoneUiModel = PhoneUiModel(
            if (mask and 1 != 0) state.nextEnabled else nextEnabled,
            if (mask and 2 != 0) state.loading else loading,
            if (mask and 4 != 0) state.phoneCodeAndFlag else phoneCodeAndFlag,
            if (mask and 8 != 0) state.isSmsButtonShown else isSmsButtonShown
        )
    }
}
