// Stand-in: androidx.appcompat.app.AlertDialog under the short name the code uses; its Builder is
// e.a_2.
package androidx.appcompat.app;

import android.content.Context;

public class e extends AlertDialog {
    protected e(Context context) {
        super(context);
    }

    /** AlertDialog.Builder under its short name. */
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
