// Stand-in: MPAndroidChart's LimitLine (not on the class path): a line across the chart at a
// value, with an optional label. Its fields are those of a8.g_2, the name the renderers read.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends a8.g_2 {
    public LimitLine(float limit) {
        g = limit;
    }

    public LimitLine(float limit, String label) {
        g = limit;
        k = label;
    }

    public float getLimit() {
        return g;
    }

    public int getLineColor() {
        return i;
    }

    public void setLineColor(int color) {
        i = color;
    }

    public float getLineWidth() {
        return h;
    }

    /** The width in dp, held between 0.2 and 12 as the library does; kept in pixels. */
    public void setLineWidth(float width) {
        if (width < 0.2f) width = 0.2f;
        if (width > 12.0f) width = 12.0f;
        h = i8.f_2.c(width);
    }

    public String getLabel() {
        return k;
    }

    public void setLabel(String label) {
        k = label;
    }

    /** Dashes of lineLength pixels with gaps of spaceLength, starting at phase. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        l = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        l = null;
    }
}
