// Stand-in: MPAndroidChart's XAxis (not on the class path). The code reads its position as the
// field C and the height of its rotated labels as B.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition C = XAxisPosition.TOP;
    public float B = 1f;

    public XAxis() {
        c = i8.f_2.c(4f);
    }

    public XAxisPosition getPosition() {
        return C;
    }

    public void setPosition(XAxisPosition position) {
        C = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
