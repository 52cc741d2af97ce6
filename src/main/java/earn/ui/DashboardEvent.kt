/*
 * Lists the events the dashboard reacts to: opening a carousel by an optional id, or showing a
 * message.
 */
package earn.ui

sealed class DashboardEvent {
    data class ShowCarousel(val carouselId: String?) : DashboardEvent()
    data class ShowMessageEvent(val message: String) : DashboardEvent()
}
