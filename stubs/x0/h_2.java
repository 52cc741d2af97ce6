// Stand-in: Compose's AndroidPathEffect (androidx.compose.ui.graphics) under the name the code uses;
// a is the platform path effect it wraps.
package x0;

import android.graphics.PathEffect;

public final class h_2 {
    public final PathEffect a;

    public h_2(PathEffect effect) {
        this.a = effect;
    }
}
