/*
 * Declares geocoding of an address string limited to a GeoFence box.
 */
package app.address3

import com.jalridor.address.entities.data.GeocodeEntity
import er.q_2

interface GeocodeService {

    fun geocode(
        address: String,
        geoFence: GeoFence
    ): q_2<GeocodeEntity>

}
