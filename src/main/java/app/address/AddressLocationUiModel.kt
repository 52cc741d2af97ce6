package app.address

/**
 * Defaults to false, so a fresh model hides the denied message.
 */
data class AddressLocationUiModel(

    val showDeniedMessage: Boolean = false
) {
    /**
     * Prints AddressLocationUIModel with capital I, not the class name.
     */
    override fun toString(): String = "AddressLocationUIModel(showDeniedMessage=$showDeniedMessage)"
}
