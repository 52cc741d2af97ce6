// Stand-in: AndroidX core's WindowInsetsCompat under the name the code uses: b is CONSUMED, b_2 the
// Builder (a() builds), c getInsets.
package f3;

import androidx.core.view.WindowInsetsCompat;

public class m0_2 extends WindowInsetsCompat {
    public static final m0_2 b = new m0_2(WindowInsetsCompat.CONSUMED);

    public m0_2(WindowInsetsCompat insets) {
        super(insets);
    }

    /** getInsets(typeMask): the insets of the given types. */
    public final InsetSides c(int typeMask) {
        return new InsetSides(getInsets(typeMask));
    }

    /** WindowInsetsCompat.Builder, starting from the given insets. */
    public static final class b_2 {
        public final WindowInsetsCompat.Builder builder;

        public b_2(WindowInsetsCompat insets) {
            builder = new WindowInsetsCompat.Builder(insets);
        }

        /** build() */
        public final m0_2 a() {
            return new m0_2(builder.build());
        }
    }
}
