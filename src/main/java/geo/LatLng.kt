/*
 * Pairs a latitude with a longitude as an immutable value compared by content.
 */
package geo

data class LatLng (
    val latitude: Double,
    val longitude: Double
)
