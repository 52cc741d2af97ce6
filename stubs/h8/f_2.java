// Stand-in: MPAndroidChart's XAxisRenderer (com.github.mikephil.charting.renderer; not on the
// class path) under the name the code uses: J is the x axis, E its transformer, G the labels'
// paint, C the view port; l(canvas) is renderAxisLabels, j(canvas, y, anchor) drawLabels.
package h8;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import i8.c_2;
import i8.g_2;

public class f_2 {
    protected final g_2 C;
    protected final XAxis J;
    protected final Transformer E;
    protected final Paint G;
    protected final Paint axisLinePaint;
    protected final Paint gridPaint;

    public f_2(g_2 viewPortHandler, XAxis xAxis, Transformer trans) {
        this.C = viewPortHandler;
        this.J = xAxis;
        this.E = trans;
        G = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    /** computeAxis: the label entries between min and max, and the labels' height (J.B). */
    public void computeAxis(float min, float max) {
        J.computeAxisValues(min, max);
        G.setTypeface(J.d);
        G.setTextSize(J.e_3);
        J.B = i8.f_2.a(G, "Q");
    }

    /** renderAxisLabels: the labels above or below the content, as the axis position asks. */
    public void l(Canvas c) {
        if (!J.a || !J.t) return;
        float offset = J.c;
        G.setTypeface(J.d);
        G.setTextSize(J.e_3);
        G.setColor(J.f);
        c_2 anchor = c_2.b(0f, 0f);
        RectF content = C.b;
        if (J.C == XAxis.XAxisPosition.TOP) {
            anchor.b = 0.5f;
            anchor.c = 1.0f;
            j(c, content.top - offset, anchor);
        } else if (J.C == XAxis.XAxisPosition.TOP_INSIDE) {
            anchor.b = 0.5f;
            anchor.c = 1.0f;
            j(c, content.top + offset + J.B, anchor);
        } else if (J.C == XAxis.XAxisPosition.BOTTOM) {
            anchor.b = 0.5f;
            anchor.c = 0.0f;
            j(c, content.bottom + offset, anchor);
        } else if (J.C == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            anchor.b = 0.5f;
            anchor.c = 0.0f;
            j(c, content.bottom - offset - J.B, anchor);
        } else {
            anchor.b = 0.5f;
            anchor.c = 1.0f;
            j(c, content.top - offset, anchor);
            anchor.b = 0.5f;
            anchor.c = 0.0f;
            j(c, content.bottom + offset, anchor);
        }
        c_2.d(anchor);
    }

    /** drawLabels: the label of every entry inside the content's width, at y. */
    public void j(Canvas c, float y, c_2 anchor) {
        float[] positions = new float[J.m * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = J.l[i / 2];
        }
        E.e(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!C.h(x)) continue;
            String label = J.f().c(J.l[i / 2], J);
            drawLabel(c, label, x, y, anchor);
        }
    }

    /** drawXAxisValue: the text placed by the anchor's fractions of its width and line height. */
    protected void drawLabel(Canvas c, String text, float x, float y, c_2 anchor) {
        Rect bounds = new Rect();
        Paint.FontMetrics metrics = new Paint.FontMetrics();
        float lineHeight = G.getFontMetrics(metrics);
        G.getTextBounds(text, 0, text.length(), bounds);
        float drawOffsetX = -bounds.left;
        float drawOffsetY = -metrics.ascent;
        Paint.Align original = G.getTextAlign();
        G.setTextAlign(Paint.Align.LEFT);
        drawOffsetX -= bounds.width() * anchor.b;
        drawOffsetY -= lineHeight * anchor.c;
        c.drawText(text, x + drawOffsetX, y + drawOffsetY, G);
        G.setTextAlign(original);
    }

    /** renderAxisLine: the line along the content's edge the axis sits on. */
    public void renderAxisLine(Canvas c) {
        if (!J.a || !J.isDrawAxisLineEnabled()) return;
        axisLinePaint.setColor(J.getAxisLineColor());
        axisLinePaint.setStrokeWidth(J.getAxisLineWidth());
        RectF content = C.b;
        if (J.C != XAxis.XAxisPosition.BOTTOM && J.C != XAxis.XAxisPosition.BOTTOM_INSIDE) {
            c.drawLine(content.left, content.top, content.right, content.top, axisLinePaint);
        }
        if (J.C != XAxis.XAxisPosition.TOP && J.C != XAxis.XAxisPosition.TOP_INSIDE) {
            c.drawLine(content.left, content.bottom, content.right, content.bottom, axisLinePaint);
        }
    }

    /** renderGridLines: a vertical line at each entry. */
    public void renderGridLines(Canvas c) {
        if (!J.a || !J.isDrawGridLinesEnabled()) return;
        gridPaint.setColor(J.getGridColor());
        float[] positions = new float[J.m * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i] = J.l[i / 2];
        E.e(positions);
        RectF content = C.b;
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(positions[i], content.bottom, positions[i], content.top, gridPaint);
        }
    }
}
