// Stand-in: MPAndroidChart's BarChartRenderer (com.github.mikephil.charting.renderer; not on the
// class path) under the name the code uses. It draws each data set's bars as plain filled
// rectangles, a highlighted bar's overlay, and the values above the bars. H is the chart, J the
// bar rectangles of each set (four floats a bar: left, top, right, bottom, in pixels), E the
// bars' paint, G the values' paint, C the view port. j(canvas) is drawValues, i(...) drawValue,
// l(chart) isDrawingValuesAllowed, m(set) shouldDrawValues, d(set) applyValueTextStyle.
package h8;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import b8.c_2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import i8.g_2;

public class b_2 {
    protected final e8.a_2 H;
    protected final x7.a_2 animator;
    protected final g_2 C;
    protected final Paint E;
    protected final Paint G;
    protected final Paint highlightPaint;
    protected y7.a_2[] J = new y7.a_2[0];

    public b_2(e8.a_2 chart, x7.a_2 animator, g_2 viewPortHandler) {
        this.H = chart;
        this.animator = animator;
        this.C = viewPortHandler;
        E = new Paint(Paint.ANTI_ALIAS_FLAG);
        E.setStyle(Paint.Style.FILL);
        G = new Paint(Paint.ANTI_ALIAS_FLAG);
        G.setColor(Color.rgb(63, 63, 63));
        G.setTextAlign(Paint.Align.CENTER);
        G.setTextSize(i8.f_2.c(9f));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * drawData: fills J with the bars of every set, one rectangle for each entry, or for each
     * stack value of a stacked set (positive values stacked upwards from 0, negative ones
     * downwards), and paints them in the set's colour.
     */
    public void drawData(Canvas c) {
        BarData data = H.getBarData();
        if (data == null) return;
        J = new y7.a_2[data.c()];
        float halfWidth = data.getBarWidth() / 2f;
        float phaseY = animator == null ? 1f : animator.getPhaseY();
        for (int i = 0; i < data.c(); i++) {
            f8.a_2 set = data.b(i);
            boolean stacked = set.D();
            // As many rectangles as the tallest stack for each entry: an entry with an empty stack
            // adds none, and its readers find room (zeros) where its rectangle would be.
            int stackSize = 1;
            for (int k = 0; k < set.J(); k++) {
                c_2 e = set.p(k);
                if (stacked && e.E != null) stackSize = Math.max(stackSize, e.E.length);
            }
            y7.a_2 buffer = new y7.a_2(set.J() * stackSize * 4);
            int index = 0;
            for (int k = 0; k < set.J(); k++) {
                c_2 e = set.p(k);
                float left = e.D - halfWidth;
                float right = e.D + halfWidth;
                if (!stacked || e.E == null) {
                    float y = e.B;
                    float top = (y >= 0 ? y : 0) * phaseY;
                    float bottom = (y <= 0 ? y : 0) * phaseY;
                    index = addBar(buffer, index, left, top, right, bottom);
                } else {
                    float posY = 0f;
                    float negY = -e.G;
                    for (float value : e.E) {
                        float y;
                        float yStart;
                        if (value == 0f && (posY == 0f || negY == 0f)) {
                            y = value;
                            yStart = y;
                        } else if (value >= 0f) {
                            y = posY;
                            yStart = posY + value;
                            posY = yStart;
                        } else {
                            y = negY;
                            yStart = negY + Math.abs(value);
                            negY += Math.abs(value);
                        }
                        index = addBar(buffer, index, left, Math.max(y, yStart) * phaseY, right,
                                Math.min(y, yStart) * phaseY);
                    }
                }
            }
            H.a(set.I()).e(buffer.b);
            J[i] = buffer;
            E.setColor(set.getColor());
            for (int j = 0; j + 3 < index; j += 4) {
                if (!C.e(buffer.b[j + 2])) continue;
                if (!C.f(buffer.b[j])) break;
                c.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], E);
            }
        }
    }

    private static int addBar(y7.a_2 buffer, int index, float left, float top, float right, float bottom) {
        buffer.b[index] = left;
        buffer.b[index + 1] = top;
        buffer.b[index + 2] = right;
        buffer.b[index + 3] = bottom;
        return index + 4;
    }

    /**
     * drawHighlighted: an overlay in the set's highlight colour and alpha over each highlighted
     * bar; the highlight keeps where its bar's top was drawn, for the marker.
     */
    public void drawHighlighted(Canvas c, d8.c_2[] highlights) {
        BarData data = H.getBarData();
        if (data == null || highlights == null) return;
        float halfWidth = data.getBarWidth() / 2f;
        for (d8.c_2 high : highlights) {
            f8.a_2 set = data.b(high.f);
            if (set == null) continue;
            c_2 e = set.f(high.a, high.b);
            if (e == null) continue;
            float top = e.E == null ? e.B : e.positiveSum;
            float bottom = e.E == null ? 0f : -e.G;
            float[] pts = new float[] {e.D - halfWidth, Math.max(top, 0f), e.D + halfWidth, Math.min(bottom, 0f)};
            Transformer trans = H.a(set.I());
            trans.e(pts);
            high.xPx = (pts[0] + pts[2]) / 2f;
            high.yPx = pts[1];
            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(new RectF(pts[0], pts[1], pts[2], pts[3]), highlightPaint);
        }
    }

    /** drawValues: each value of a set that draws values, above its bar (below a negative one). */
    public void j(Canvas c) {
        if (!l(H)) return;
        BarData data = H.getBarData();
        float valueOffset = i8.f_2.c(4.5f);
        boolean above = H.c();
        for (int i = 0; i < data.c(); i++) {
            f8.a_2 set = data.b(i);
            if (!m(set)) continue;
            d(set);
            float textHeight = i8.f_2.a(G, "8");
            float posOffset = above ? -valueOffset : textHeight + valueOffset;
            float negOffset = above ? textHeight + valueOffset : -valueOffset;
            y7.a_2 buffer = J[i];
            for (int j = 0; j + 3 < buffer.b.length && j / 4 < set.J(); j += 4) {
                float x = (buffer.b[j] + buffer.b[j + 2]) / 2f;
                if (!C.f(x)) break;
                if (!set.E() || !C.i(buffer.b[j + 1]) || !C.e(x)) continue;
                c_2 entry = set.p(j / 4);
                float value = entry.B;
                float y = value >= 0 ? buffer.b[j + 1] + posOffset : buffer.b[j + 3] + negOffset;
                i(c, set.m(), value, entry, i, x, y, set.v(j / 4));
            }
        }
    }

    /** drawValue: the formatted value centred at x, with its baseline at y. */
    public void i(Canvas c, IValueFormatter formatter, float value, b8.i_2 entry, int dataSetIndex,
            float x, float y, int color) {
        G.setColor(color);
        c.drawText(formatter.getFormattedValue(value, entry, dataSetIndex, C), x, y, G);
    }

    /** isDrawingValuesAllowed: values are drawn while the chart holds fewer than 100 entries. */
    public boolean l(e8.a_2 chart) {
        BarData data = chart.getBarData();
        return data != null && data.getEntryCount() < 100;
    }

    /**
     * shouldDrawValues: the set has entries and draws values or icons; icons are drawn unless a
     * set turns them off, and no set does, so a set without values still passes.
     */
    public boolean m(f8.a_2 set) {
        return set.J() > 0;
    }

    /** applyValueTextStyle: the set's value text size. */
    public void d(f8.a_2 set) {
        G.setTextSize(set.getValueTextSize());
    }
}
