/*
 * Models two map outcomes: moving the map to a coordinate, or confirming an address by identifier,
 * flag and coordinate.
 */
package app.address

sealed class AddressLocation {
    data class Relocate(val latitude: Double, val longitude: Double) : AddressLocation() {
        /**
         * Logs print RelocateMap, not the class name Relocate.
         */
        override fun toString(): String = "RelocateMap(latitude=$latitude, longitude=$longitude)"
    }

    data class Confirmed(
        val addressUUID: String,
        val confirmed: Boolean,
        val latitude: Double,
        val longitude: Double

    ) : AddressLocation() {
        override fun toString(): String =
            "AddressLocationConfirmed(addressUUID=$addressUUID, confirmed=$confirmed, latitude=$latitude, longitude=$longitude)"
    }
}
