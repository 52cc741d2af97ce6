// Stand-in: MPAndroidChart's BarDataSet (com.github.mikephil.charting.data; not on the class path)
// under the name the code uses. o holds the entries; p, q, r and s are their y max, y min, x max
// and x min (computed from the entries, and open to be set); j is drawValues; t is the
// highlight colour, y the highlight alpha and x the bar border colour; n(entry) is
// getEntryIndex.
package b8;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IValueFormatter;
import java.text.DecimalFormat;
import java.util.List;

public class b_2 implements f8.a_2 {
    public List<c_2> o;
    public float p = -Float.MAX_VALUE;
    public float q = Float.MAX_VALUE;
    public float r = -Float.MAX_VALUE;
    public float s = Float.MAX_VALUE;
    public boolean j = true;
    public int t = Color.rgb(0, 0, 0);
    public int x = Color.BLACK;
    public int y = 120;
    protected int color = Color.rgb(140, 234, 255);
    protected int valueTextColor = Color.BLACK;
    protected float valueTextSize = i8.f_2.c(9f);
    protected final i8.c_2 iconsOffset = new i8.c_2(0f, 0f);
    protected IValueFormatter valueFormatter;

    public b_2(List<? extends c_2> values) {
        this.o = new java.util.ArrayList<>(values);
        calcMinMax();
    }

    /** calcMinMax: the x and y bounds of the entries. */
    public void calcMinMax() {
        p = -Float.MAX_VALUE;
        q = Float.MAX_VALUE;
        r = -Float.MAX_VALUE;
        s = Float.MAX_VALUE;
        for (c_2 e : o) {
            float top = e.E == null ? e.B : e.positiveSum;
            float bottom = e.E == null ? e.B : -e.G;
            if (top > p) p = top;
            if (bottom < q) q = bottom;
            if (e.D > r) r = e.D;
            if (e.D < s) s = e.D;
        }
    }

    /** getEntryIndex: the entry's position in o, -1 when absent. */
    public int n(i_2 e) {
        return o.indexOf(e);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public a8.j_2.a_2 I() {
        return a8.j_2.a_2.LEFT;
    }

    @Override
    public i8.c_2 K() {
        return iconsOffset;
    }

    /** isStacked: any entry holds more than one value. */
    @Override
    public boolean D() {
        for (c_2 e : o) {
            if (e.E != null && e.E.length > 1) return true;
        }
        return false;
    }

    @Override
    public boolean E() {
        return j;
    }

    /** The value formatter; two decimals when none was set. */
    @Override
    public IValueFormatter m() {
        if (valueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("###,###,##0.00");
            valueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> format.format(value);
        }
        return valueFormatter;
    }

    @Override
    public int v(int index) {
        return valueTextColor;
    }

    @Override
    public c_2 p(int index) {
        return o.get(index);
    }

    @Override
    public int J() {
        return o.size();
    }

    /** getEntryForXValue: the entry whose x is closest to xValue, or null without entries. */
    @Override
    public c_2 f(float xValue, float closestToY) {
        c_2 closest = null;
        for (c_2 e : o) {
            if (closest == null || Math.abs(e.D - xValue) < Math.abs(closest.D - xValue)) closest = e;
        }
        return closest;
    }

    @Override
    public float getYMax() {
        return p;
    }

    @Override
    public float getYMin() {
        return q;
    }

    @Override
    public float getXMax() {
        return r;
    }

    @Override
    public float getXMin() {
        return s;
    }

    @Override
    public int getHighLightColor() {
        return t;
    }

    @Override
    public int getHighLightAlpha() {
        return y;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }
}
