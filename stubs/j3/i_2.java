// Stand-in: AndroidX's androidx.core.widget.TextViewCompat (relative compound drawables) under the names the
// code uses.
package j3;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class i_2 {
    private i_2() {}

    public static final class b_2 {
        private b_2() {}

        /** TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds */
        public static void g(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, start, top, end, bottom);
        }
    }
}
