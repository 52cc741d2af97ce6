/*
 * Holds a latitude and longitude box given by its lower-left and upper-right corners.
 */
package app.address3

data class GeoFence(
    @JvmField val lowerLeftLatitude: Double,
    @JvmField val lowerLeftLongitude: Double,
    @JvmField val upperRightLatitude: Double,
    @JvmField val upperRightLongitude: Double
)
