/*
 * Reacts to an address-location outcome for the hosting activity. A confirmed outcome is packed
 * into the activity's result intent and the activity closes. A relocate outcome only recenters the
 * activity's map on the new coordinates, and the screen stays open.
 */
package app.address4

import android.app.Activity
import android.content.Intent
import app.address.AddressLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jalridor.address.AddressLocationActivity

class AddressResultHandler(val activity: AddressLocationActivity) :
    (AddressLocation) -> Unit {
    override fun invoke(result: AddressLocation) {
        when (result) {
            is AddressLocation.Confirmed -> {
                val data = Intent().apply {
                    putExtra("confirmed", result.confirmed)
                    putExtra("address_uuid", result.addressUUID)
                    putExtra("latitude", result.latitude)
                    putExtra("longitude", result.longitude)
                }
                // The result is set before finish so the caller receives RESULT_OK with these
                // extras.
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            is AddressLocation.Relocate -> {
                val latLng = LatLng(
                    result.latitude,
                    result.longitude
                )
                val map = activity.googleMap
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }
}
