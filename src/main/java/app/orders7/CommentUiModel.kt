package app.orders7

/**
 * By default the comment is empty, nothing is loading and next is disabled.
 */
data class CommentUiModel(
    val loading: Boolean = false,
    val comment: String = "",
    val isRequiredVisible: Boolean = false,
    val nextEnabled: Boolean = false
)
