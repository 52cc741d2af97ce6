// Stand-in: Google Play services' resource package lookup (the package whose resources hold
// google_app_id) under the name the code uses.
package measurementconfig;

import android.content.Context;

public final class PackageNames {
    private PackageNames() {
    }

    /** The package of the app's own resources: the app's package name. */
    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
