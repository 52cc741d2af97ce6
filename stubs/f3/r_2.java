// Stand-in: AndroidX core's OnApplyWindowInsetsListener (androidx.core.view) under the name the code
// uses; a is onApplyWindowInsets, taking and giving the code's WindowInsetsCompat (f3.m0_2).
package f3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface r_2 extends OnApplyWindowInsetsListener {

    /** onApplyWindowInsets */
    m0_2 a(View view, m0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, insets instanceof m0_2 ? (m0_2) insets : new m0_2(insets));
    }
}
