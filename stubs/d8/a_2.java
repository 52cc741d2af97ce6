// Stand-in: MPAndroidChart's BarHighlighter (com.github.mikephil.charting.highlight; not on the
// class path) under the name the code uses: a(x, y) is getHighlight for a touch, g(x, y)
// getValsForTouch, e(xValue, x, y) getHighlightForX.
package d8;

import b8.c_2;
import com.github.mikephil.charting.data.BarData;

import i8.b_2;

public class a_2 {
    protected final e8.a_2 chart;

    public a_2(e8.a_2 chart) {
        this.chart = chart;
    }

    /** The highlight of the bar under the touch, or null. */
    public d8.c_2 a(float x, float y) {
        b_2 pos = g(x, y);
        float xVal = (float) pos.b;
        b_2.c(pos);
        return e(xVal, x, y);
    }

    /** The chart values at the touched pixel. */
    public b_2 g(float x, float y) {
        return chart.a(a8.j_2.a_2.LEFT).getValuesByTouchPoint(x, y);
    }

    /**
     * The highlight of the entry closest to xVal among all sets, or null when no bar lies within
     * half a bar's width of it.
     */
    public d8.c_2 e(float xVal, float x, float y) {
        BarData data = chart.getBarData();
        if (data == null) return null;
        d8.c_2 best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.c(); i++) {
            f8.a_2 set = data.b(i);
            c_2 entry = set.f(xVal, Float.NaN);
            if (entry == null) continue;
            float distance = Math.abs(entry.D - xVal);
            if (distance <= data.getBarWidth() / 2f && distance < bestDistance) {
                float[] px = new float[] {entry.D, entry.B};
                chart.a(set.I()).e(px);
                best = new d8.c_2(entry.D, entry.B, px[0], px[1], i);
                bestDistance = distance;
            }
        }
        return best;
    }
}
