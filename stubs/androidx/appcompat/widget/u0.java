// Stand-in: LayoutInflater.from(parent.getContext()).inflate under a second short name the code
// calls in androidx.appcompat.widget; it hands on to u0_2.o.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

public final class u0 {
    private u0() {
    }

    public static View o(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attachToParent) {
        return u0_2.o(contextView, layoutId, parent, attachToParent);
    }
}
