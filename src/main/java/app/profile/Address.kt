/*
 * Holds one saved address with its geolocation and service zone. The secondary constructor builds
 * a default entry from a geolocation alone.
 */
package app.profile

data class Address(
    val uuid: String,
    val default: Boolean,
    val address: String?,
    val data: Map<String, String>?,
    val geolocation: Geolocation,
    val serviceZoneSlug: String
) {
    // Placeholder address that only carries a geolocation
    constructor(geolocation: Geolocation) : this(
        uuid = "INVALID_UUID",
        default = true,
        address = "",
        data = null,
        geolocation = geolocation,
        serviceZoneSlug = "",
    )
}
