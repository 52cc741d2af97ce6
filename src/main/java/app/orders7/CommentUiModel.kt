/*
 * Holds comment-step screen state: loading, entered text, required hint, next-button enablement.
 */
package app.orders7

data class CommentUiModel(
    @JvmField val loading: Boolean = false,
    @JvmField val comment: String = "",
    @JvmField val isRequiredVisible: Boolean = false,
    @JvmField val nextEnabled: Boolean = false
)
