// Stand-in: Compose's FontWeight (androidx.compose.ui.text.font.FontWeight) under the name the code
// uses: a is the weight (1..1000); G, H, I, J are W400, W500, W600, W700 and O is Normal.
package y1;

import androidx.compose.ui.text.font.FontWeight;

public final class t_2 {
    public static final t_2 G = new t_2(400);
    public static final t_2 H = new t_2(500);
    public static final t_2 I = new t_2(600);
    public static final t_2 J = new t_2(700);
    /** FontWeight.Normal. */
    public static final t_2 O = G;

    public final int a;

    public t_2(int weight) {
        this.a = weight;
    }

    /** The real FontWeight. */
    public FontWeight fontWeight() {
        return new FontWeight(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
