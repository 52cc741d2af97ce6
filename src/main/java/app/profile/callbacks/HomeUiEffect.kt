/*
 * One-off home screen effects. Most carry no data, while OpenBannerLink carries an action URL and
 * ShowError carries a message.
 */
package app.profile.callbacks

sealed class HomeUiEffect {
    object Open : HomeUiEffect()
    object Close : HomeUiEffect()
    data class OpenBannerLink(val actionUrl: String) : HomeUiEffect()
    data class ShowError(val message: String) : HomeUiEffect()
    object Retry : HomeUiEffect()
    object Dismiss : HomeUiEffect()
    object Reload : HomeUiEffect()
    object Refresh : HomeUiEffect()
    object Done : HomeUiEffect()
    object Cancel : HomeUiEffect()
    object Back : HomeUiEffect()
}
