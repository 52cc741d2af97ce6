package app.address

/**
 * Defaults to false, so a fresh model hides the denied message.
 */
data class AddressLocationUiModel(

    val showDeniedMessage: Boolean = false
) {
    /** Whether the denied message shows; the same as [showDeniedMessage], for the screen's callbacks. */
    @JvmField
    val denied: Boolean = showDeniedMessage

    /**
     * Prints AddressLocationUIModel with capital I, not the class name.
     */
    override fun toString(): String = "AddressLocationUIModel(showDeniedMessage=$showDeniedMessage)"
}
