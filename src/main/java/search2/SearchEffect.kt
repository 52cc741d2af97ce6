package search2

/**
 * One-time effects of the search screen.
 */
sealed class SearchEffect {
    /** The data behind the screen changed and should be loaded again. */
    object Refresh : SearchEffect()

    /** The screen may start searching as the query is typed. */
    object ListenQueryChanges : SearchEffect()

    object HideKeyboard : SearchEffect()

    data class ShowMessage(val msg: String) : SearchEffect()

    /** The cart has a coupon that the change would remove; the user is asked first. */
    object ShowModifyOrderDialog : SearchEffect()

    data class NavigateToProduct(val id: String) : SearchEffect()
}
