package orders.ui

/**
 * Lets fragments show and hide the tool bar and the bottom navigation bar
 * of their activity.
 */
interface LoadingStateListener {
    /** Shows and hides the tool bar */
    fun setToolbarVisible(
        visible: Boolean
    )

    /** Shows and hides the bottom navigation bar */
    fun setBottomNavigationVisible(
        visible: Boolean
    )
}
