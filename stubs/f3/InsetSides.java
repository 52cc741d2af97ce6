// Stand-in: AndroidX core's Insets (androidx.core.graphics.Insets) as the code reads it, through
// f3.m0_2.c: a left, b top, c right, d bottom. The code never names this type.
package f3;

import androidx.core.graphics.Insets;

public final class InsetSides {
    public final Insets insets;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetSides(Insets insets) {
        this.insets = insets;
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
