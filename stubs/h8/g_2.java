// Stand-in: MPAndroidChart's YAxisRenderer (com.github.mikephil.charting.renderer; not on the
// class path) under the name the code uses: J is the y axis, E its transformer, G the labels'
// paint, I the limit lines' paint, Q, R and S the path, point and clip rect a limit line is drawn
// with, C the view port; p(canvas) is renderLimitLines, k(canvas) renderGridLines.
package h8;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import java.util.List;

public class g_2 {
    protected final i8.g_2 C;
    protected final YAxis J;
    protected final Transformer E;
    protected final Paint G;
    protected final Paint I;
    protected final Paint axisLinePaint;
    protected final Paint gridPaint;
    protected final Path Q = new Path();
    protected final float[] R = new float[2];
    protected final RectF S = new RectF();

    public g_2(i8.g_2 viewPortHandler, YAxis yAxis, Transformer trans) {
        this.C = viewPortHandler;
        this.J = yAxis;
        this.E = trans;
        G = new Paint(Paint.ANTI_ALIAS_FLAG);
        I = new Paint(Paint.ANTI_ALIAS_FLAG);
        I.setStyle(Paint.Style.STROKE);
        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    /** computeAxis: the label entries between min and max. */
    public void computeAxis(float min, float max) {
        J.computeAxisValues(min, max);
    }

    /** renderAxisLabels: each entry's label beside the content, on the axis's side. */
    public void renderAxisLabels(Canvas c) {
        if (!J.a || !J.t) return;
        G.setTypeface(J.d);
        G.setTextSize(J.e_3);
        G.setColor(J.f);
        boolean left = J.getAxisDependency() == a8.j_2.a_2.LEFT;
        boolean outside = J.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            G.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? C.b.left - J.b : C.b.left + J.b;
        } else {
            G.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? C.b.right + J.b : C.b.right - J.b;
        }
        float[] positions = new float[J.m * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i + 1] = J.l[i / 2];
        E.e(positions);
        float yOffset = i8.f_2.a(G, "A") / 2.5f + J.c;
        for (int i = 0; i < J.m; i++) {
            c.drawText(J.f().c(J.l[i], J), x, positions[i * 2 + 1] + yOffset, G);
        }
    }

    /** renderAxisLine: the line along the content's edge on the axis's side. */
    public void renderAxisLine(Canvas c) {
        if (!J.a || !J.isDrawAxisLineEnabled()) return;
        axisLinePaint.setColor(J.getAxisLineColor());
        axisLinePaint.setStrokeWidth(J.getAxisLineWidth());
        float x = J.getAxisDependency() == a8.j_2.a_2.LEFT ? C.b.left : C.b.right;
        c.drawLine(x, C.b.top, x, C.b.bottom, axisLinePaint);
    }

    /** renderGridLines: a horizontal line at each entry. */
    public void k(Canvas c) {
        if (!J.a || !J.isDrawGridLinesEnabled()) return;
        gridPaint.setColor(J.getGridColor());
        float[] positions = new float[J.m * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i + 1] = J.l[i / 2];
        E.e(positions);
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(C.b.left, positions[i + 1], C.b.right, positions[i + 1], gridPaint);
        }
    }

    /** renderLimitLines: each enabled limit line across the content, with its label above it. */
    public void p(Canvas c) {
        List<a8.g_2> lines = J.u;
        if (lines == null || lines.isEmpty()) return;
        for (a8.g_2 line : lines) {
            if (!line.a) continue;
            int restore = c.save();
            S.set(C.b);
            S.inset(0f, -line.h);
            c.clipRect(S);
            R[0] = 0f;
            R[1] = line.g;
            E.e(R);
            Q.reset();
            Q.moveTo(C.b.left, R[1]);
            Q.lineTo(C.b.right, R[1]);
            I.setColor(line.i);
            I.setStrokeWidth(line.h);
            I.setPathEffect(line.l);
            c.drawPath(Q, I);
            String label = line.k;
            if (label != null && !label.isEmpty()) {
                G.setTypeface(line.d);
                G.setTextSize(line.e_3);
                G.setColor(line.f);
                G.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, C.b.right - line.b, R[1] - line.h - line.c, G);
            }
            c.restoreToCount(restore);
        }
    }
}
