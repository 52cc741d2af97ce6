// Stand-in: AndroidX's androidx.core.view.ViewCompat (attached-to-window check, request of insets) under the
// names the code uses.
package f3;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class b0_2 {
    private b0_2() {}

    public static final class g_2 {
        private g_2() {}

        /** ViewCompat.isAttachedToWindow */
        public static boolean b(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }

    public static final class h_2 {
        private h_2() {}

        /** ViewCompat.requestApplyInsets */
        public static void c(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
