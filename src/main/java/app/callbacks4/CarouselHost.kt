/*
 * Callbacks an activity can implement; CountrySelectionHandler calls them when showing auth
 * screens.
 */
package app.callbacks4

interface CarouselHost {

    fun onCarouselOpened()

    fun onCarouselDismissed()
}
