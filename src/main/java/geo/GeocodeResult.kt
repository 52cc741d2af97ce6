package geo

import app.profile.Address

/**
 * The addresses one geocoding lookup found, best first as the geocoder ranks them.
 */
class GeocodeResult(
    @JvmField val components: List<Address>
)
