// Stand-in: AndroidX's BundleCompat (androidx.core.app.BundleCompat) under the name the code uses; b
// is putBinder.
package u2;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

public final class j_2 {
    private j_2() {
    }

    /** BundleCompat.putBinder. */
    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
