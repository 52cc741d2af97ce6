// Stand-in: Play services' PlatformVersion.isAtLeastO under the name the code uses.
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class Versions {
    private Versions() {
    }

    /** True on Android 8.0 (API 26) and later, where background services may not be started. */
    public static boolean isRecentPlatform() {
        return PlatformVersion.isAtLeastO();
    }
}
