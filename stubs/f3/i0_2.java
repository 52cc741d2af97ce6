// Stand-in: AndroidX core's ViewPropertyAnimatorCompat (androidx.core.view) under the name the code uses;
// it hands on to the real animator of the view.
package f3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class i0_2 {
    public final ViewPropertyAnimatorCompat real;

    public i0_2(View view) {
        this.real = ViewCompat.animate(view);
    }
}
