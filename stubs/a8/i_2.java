// Stand-in: MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis, written under
// its real name beside) under the name the code uses for its nested position enum: a_2 holds the
// XAxis.XAxisPosition values.
package a8;

import com.github.mikephil.charting.components.XAxis;

public class i_2 extends XAxis {
    public static final class a_2 {
        public static final XAxis.XAxisPosition TOP = XAxis.XAxisPosition.TOP;
        public static final XAxis.XAxisPosition BOTTOM = XAxis.XAxisPosition.BOTTOM;
        public static final XAxis.XAxisPosition BOTH_SIDED = XAxis.XAxisPosition.BOTH_SIDED;
        public static final XAxis.XAxisPosition TOP_INSIDE = XAxis.XAxisPosition.TOP_INSIDE;
        public static final XAxis.XAxisPosition BOTTOM_INSIDE = XAxis.XAxisPosition.BOTTOM_INSIDE;

        private a_2() {
        }
    }
}
