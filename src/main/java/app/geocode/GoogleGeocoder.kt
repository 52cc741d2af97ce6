/*
 * Implements GeocodeService with Android's Geocoder. It asks for at most one match for an address
 * and emits that match as a GeocodeEntity, or fails with GeocodeException. The geoFence argument
 * is not read.
 */
package app.geocode

import android.location.Geocoder

import com.jalridor.address.entities.data.GeocodeEntity

import app.address3.GeoFence
import app.address3.GeocodeService

import er.q_2

import rr.a_2

class GoogleGeocoder(
    val geocoder: Geocoder
) : GeocodeService {
    override fun geocode(address: String, geoFence: GeoFence): q_2<GeocodeEntity> {
        return a_2<GeocodeEntity> { emitter ->
            val location = geocoder.getFromLocationName(address, 1)?.firstOrNull()
            if (location == null) {
                emitter.onError(GeocodeException("No results for address"))
            } else {
                emitter.onSuccess(GeocodeEntity(location.getAddressLine(0), location.locality, location.adminArea, location.countryName, location.postalCode, location.featureName, location.latitude, location.longitude))
            }
        }
    }


}
