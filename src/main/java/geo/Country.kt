/*
 * Sealed, so Colombia, Mexico and Brazil are its only countries, each pairing a two-letter code
 * with a fixed GeoFence.
 */
package geo

import app.address3.GeoFence

sealed class Country(val code: String, val bounds: GeoFence) {
    object Colombia : Country("CO", GeoFence(3.877666, -74.948551, 5.938886, -73.008306))
    object Mexico : Country("MX", GeoFence(18.530832, -99.825494, 20.536779, -98.075061))
    object Brazil : Country("BR", GeoFence(-24.044721, -47.155976, -23.221495, -46.070999))
}
