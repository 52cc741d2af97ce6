// Stand-in: AndroidX's ActivityCompat (androidx.core.app.ActivityCompat) under the name the code
// uses; b_2.a is finishAffinity.
package u2;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {
    private a_2() {
    }

    /** ActivityCompat's task helpers. */
    public static final class b_2 {
        private b_2() {
        }

        /** ActivityCompat.finishAffinity: finishes this activity and those below it in its task. */
        public static void a(Activity activity) {
            ActivityCompat.finishAffinity(activity);
        }
    }
}
