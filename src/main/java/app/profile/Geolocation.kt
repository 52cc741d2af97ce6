package app.profile

/**
 * Address's placeholder constructor takes only one of these and fills everything else with
 * defaults.
 */
data class Geolocation(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val confirmed: Boolean
) {
    // Java callers read these both as fields and through getters.
    fun getLatitude(): Double = latitude
    fun getLongitude(): Double = longitude
    fun getConfirmed(): Boolean = confirmed
}
