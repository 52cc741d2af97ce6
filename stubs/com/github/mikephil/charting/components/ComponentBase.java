// Stand-in: MPAndroidChart's ComponentBase (not on the class path): what every chart component
// (axis, limit line, description, legend) has. The code reads its fields under the names a
// (enabled), b (x offset), c (y offset), d (typeface), e_3 (text size) and f (text colour).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public class ComponentBase {
    public boolean a = true;
    public float b = i8.f_2.c(5f);
    public float c = i8.f_2.c(5f);
    public Typeface d = null;
    public float e_3 = i8.f_2.c(10f);
    public int f = Color.BLACK;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public float getXOffset() {
        return b;
    }

    public void setXOffset(float xOffset) {
        b = i8.f_2.c(xOffset);
    }

    public float getYOffset() {
        return c;
    }

    /** The offset in dp; kept in pixels. */
    public void setYOffset(float yOffset) {
        c = i8.f_2.c(yOffset);
    }

    public Typeface getTypeface() {
        return d;
    }

    public void setTypeface(Typeface typeface) {
        d = typeface;
    }

    public float getTextSize() {
        return e_3;
    }

    /** The size in dp, held between 6 and 24 as the library does; kept in pixels. */
    public void setTextSize(float size) {
        if (size > 24f) size = 24f;
        if (size < 6f) size = 6f;
        e_3 = i8.f_2.c(size);
    }

    public int getTextColor() {
        return f;
    }

    public void setTextColor(int color) {
        f = color;
    }
}
