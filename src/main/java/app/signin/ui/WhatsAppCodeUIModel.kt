package app.signin.ui

/**
 * The defaults start with next disabled and no loading shown.
 */
data class WhatsAppCodeUiModel(
    @JvmField val nextEnabled: Boolean = false,
    @JvmField val loading: Boolean = false
) {
    companion object {
        /**
         * copy for the Java callbacks: each set bit of mask keeps that field of state (bit 0
         * nextEnabled, 1 loading) instead of the value given.
         */
        @JvmStatic
        fun `copy$default`(state: WhatsAppCodeUiModel, nextEnabled: Boolean, loading: Boolean, mask: Int) =
            WhatsAppCodeUiModel(
                if (mask and 1 != 0) state.nextEnabled else nextEnabled,
                if (mask and 2 != 0) state.loading else loading
            )
    }
}
