// Stand-in: Compose's ColorFilter (androidx.compose.ui.graphics.ColorFilter) under the name the code
// uses; a is the platform filter it wraps.
package x0;

import android.graphics.ColorFilter;

public class s_2 {
    public final ColorFilter a;

    public s_2(ColorFilter filter) {
        this.a = filter;
    }
}
