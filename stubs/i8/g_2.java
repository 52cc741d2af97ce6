// Stand-in: MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils; not on the class
// path) under the name the code uses: b is the content rect the data is drawn in; e, f, h and i
// are isInBoundsLeft, isInBoundsRight, isInBoundsX and isInBoundsY.
package i8;

import android.graphics.RectF;

public class g_2 {
    public final RectF b = new RectF();
    protected float chartWidth;
    protected float chartHeight;

    /** setChartDimens: the view's size; the content rect fills it until restrainViewPort. */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(0f, 0f, 0f, 0f);
    }

    /** The content rect inset from the view's edges by the given offsets. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        b.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** isInBoundsLeft: x is right of the content's left edge (one pixel of slack, as the library). */
    public boolean e(float x) {
        return b.left <= x + 1f;
    }

    /** isInBoundsRight: x is left of the content's right edge. */
    public boolean f(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return b.right >= x - 1f;
    }

    /** isInBoundsX. */
    public boolean h(float x) {
        return e(x) && f(x);
    }

    /** isInBoundsY: y lies between the content's top and bottom. */
    public boolean i(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return b.top <= y && b.bottom >= y;
    }
}
