// Stand-in: AndroidX's androidx.core.view.WindowCompat under the name the code uses.
package f3;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class l0_2 {
    private l0_2() {}

    /** WindowCompat.setDecorFitsSystemWindows */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
