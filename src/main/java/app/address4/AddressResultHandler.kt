package app.address4

import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import app.address.AddressLocation
import com.google.android.gms.maps.model.LatLng
import com.jalridor.address.AddressLocationActivity
import mb.m_2

/**
 * Confirmed ends the activity with RESULT_OK and the extras below. Relocate keeps the activity
 * open and moves the camera to the new point.
 */
class AddressResultHandler(val activity: AddressLocationActivity) :
    (AddressLocation) -> Unit {
    override fun invoke(result: AddressLocation) {
        when (result) {
            is AddressLocation.Confirmed -> {
                // Callers read these four keys, so renaming one breaks them.
                val data = Intent().apply {
                    putExtra("confirmed", result.confirmed)
                    putExtra("address_uuid", result.addressUuid)
                    putExtra("latitude", result.latitude)
                    putExtra("longitude", result.longitude)
                }
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            is AddressLocation.Relocate -> {
                val latLng = LatLng(
                    result.latitude,
                    result.longitude
                )
                val map = activity.googleMap
                val f = try {
                    val factory = yg.b_2.E
                    m_2.i(factory, "CameraUpdateFactory is not initialized")
                    g0.i2_2(factory.z(latLng))
                } catch (e: RemoteException) {
                    // A RemoteException is rethrown wrapped in x5.a_2, not swallowed.
                    throw x5.a_2(e)
                }
                try {
                    (map.B as ec.b_2).v(f.B as tb.b_2)
                } catch (e: RemoteException) {
                    throw x5.a_2(e)
                }
            }
        }
    }
}
