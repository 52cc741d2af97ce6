// Stand-in: CleverTap's com.clevertap.android.sdk.Logger (verbose log lines) under the name the code uses.
package b7;

import com.clevertap.android.sdk.Logger;

public final class i0_2 {
    private i0_2() {}

    /** Logger.v(message) */
    public static void a(String message) {
        Logger.v(message);
    }

    /** Logger.v(suffix, message) */
    public static void b(String suffix, String message) {
        Logger.v(suffix, message);
    }
}
