/*
 * Web view state for one URL, starting as loading with no network error.
 */
package uimodel

data class WebViewUiModel(
        val url: String = "",
        val loading: Boolean = true,
        val errorNetwork: Boolean = false
) {
    /**
     * Replaces the generated toString and labels the output WebViewUIModel, listing the same three
     * fields.
     */
    override fun toString(): String {
        return "WebViewUIModel(url=$url, loading=$loading, errorNetwork=$errorNetwork)"
    }
}
