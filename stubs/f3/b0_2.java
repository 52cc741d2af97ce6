// Stand-in: AndroidX's androidx.core.view.ViewCompat (attached-to-window check, request of insets, insets listener) under the
// names the code uses.
package f3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class b0_2 {
    private b0_2() {}

    /** ViewCompat's map of the animators handed out per view. */
    public static final WeakHashMap<View, i0_2> a = new WeakHashMap<>();

    public static final class i_2 {
        private i_2() {}

        /** ViewCompat.setOnApplyWindowInsetsListener */
        public static void u(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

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
