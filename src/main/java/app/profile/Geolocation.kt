package app.profile

/**
 * Address's placeholder constructor takes only one of these and fills everything else with
 * defaults.
 */
data class Geolocation(
    val latitude: Double,
    val longitude: Double,
    val confirmed: Boolean
)
