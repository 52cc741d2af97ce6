// Stand-in: Insetter's Insetter (dev.chrisbanes.insetter) under the name the code uses: a and b are
// the padding and margin sides, c the consume mode, f the types an animation defers, g the last
// insets seen.
package yp;

import android.view.View;

import java.util.List;

public final class b_2 {
    public final c_2 a;
    public final c_2 b;
    public final int c;
    public final int animatingTypes;
    public final List<View> animateSyncViews;
    public int f;
    public f3.m0_2 g;

    public b_2(c_2 paddingTypes, c_2 marginTypes, int consume, int animatingTypes, List<View> animateSyncViews) {
        this.a = paddingTypes;
        this.b = marginTypes;
        this.c = consume;
        this.animatingTypes = animatingTypes;
        this.animateSyncViews = animateSyncViews;
    }

    /** The sides applied as padding or margin. */
    public c_2 a() {
        return a.plus(b);
    }
}
