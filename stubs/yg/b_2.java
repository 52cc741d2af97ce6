// Stand-in: Firebase In-App Messaging's Logging (com.google.firebase.inappmessaging.internal.Logging)
// under the name the code uses: G is logd, H logw, I logi. The maps SDK's camera-update factory is
// kept here too, as E.
package yg;

import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    private static final String TAG = "FIAM.Headless";

    /** CameraUpdateFactory's delegate. */
    public static final CameraUpdates E = new CameraUpdates();

    private b_2() {
    }

    /** Logging.logd. */
    public static void G(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** Logging.logw. */
    public static void H(String message) {
        Log.w(TAG, message);
    }

    /** Logging.logi. */
    public static void I(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    /** The camera-update factory (ICameraUpdateFactoryDelegate): z is newLatLng. */
    public static final class CameraUpdates {
        public IObjectWrapper z(LatLng latLng) {
            return CameraUpdateFactory.newLatLng(latLng).zza();
        }
    }
}
