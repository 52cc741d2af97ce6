package app.address3

/**
 * A bounding box given by its lower-left and upper-right corners.
 */
data class GeoFence(
    val lowerLeftLatitude: Double,
    val lowerLeftLongitude: Double,
    val upperRightLatitude: Double,
    val upperRightLongitude: Double
)
