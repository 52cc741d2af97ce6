package base

import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.jalridor.address.AddressLocationActivity
import com.jalridor.address.viewmodels.AddressLocationViewModel

/**
 * Takes the map once it is ready: the activity keeps it, the camera starts at the address the
 * screen was opened with (extras "address_uuid", "latitude" and "longitude"), and the view model
 * follows the point under the camera each time it stops moving.
 */
class OnMapReadyListener(private val activity: AddressLocationActivity) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        activity.googleMap = map
        val viewModel = ViewModelProvider(activity)[AddressLocationViewModel::class.java]
        activity.intent.extras?.let { extras ->
            viewModel.address = extras.getString("address_uuid").orEmpty()
            viewModel.latitude = extras.getDouble("latitude", viewModel.latitude)
            viewModel.longitude = extras.getDouble("longitude", viewModel.longitude)
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(viewModel.latitude, viewModel.longitude), ZOOM))
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            viewModel.latitude = target.latitude
            viewModel.longitude = target.longitude
        }
    }

    private companion object {
        const val ZOOM = 17f
    }
}
