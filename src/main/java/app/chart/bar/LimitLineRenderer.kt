/*
 * Draws each line in J.u whose a flag is set as a horizontal stroke across C's rectangle, clipped
 * to that rectangle. Any label is drawn rotated a quarter-turn beside the left edge. p styles G
 * from J and saves and restores the canvas around each line, while k is overridden to draw
 * nothing.
 */
package app.chart.bar

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.charts.BarChart

class LimitLineRenderer(chart: BarChart) :
    h8.g_2(
        chart.viewPortHandler, chart.axisLeft,
        chart.a(a8.j_2.a_2.LEFT)
    ) {
    override fun p(canvas: Canvas) {
        G.typeface = J.d
        G.textSize = J.e_3
        G.color = J.f

        val limitLines: List<a8.g_2?>? = J.u

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size <= 0) return

        val pts = R
        pts[0] = 0f
        pts[1] = 0f

        val limitLinePath = Q
        limitLinePath.reset()

        for (i in limitLines.indices) {
            val l= limitLines[i]

            // Lines with a false a flag are skipped; l!! throws on a null element.
            if (!l!!.a) continue

            val clipRestoreCount = canvas.save()
            S.set((C as i8.g_2).b)

            // A negative inset grows the clip by the line width above and below, so a thick line
            // at the edge is not cut.
            S.inset(0f, -l.h)
            I.style = Paint.Style.STROKE
            I.color = l.i
            I.strokeWidth = l.h
            I.pathEffect = l.l

            // Only y is transformed; x runs from the rectangle's left to its right instead of
            // coming from pts[0].
            pts[1] = l.g

            E.e(pts)

            limitLinePath.moveTo((C as i8.g_2).b.left, pts[1])
            limitLinePath.lineTo(
                (C as i8.g_2).b.right,
                pts[1]
            )
            canvas.save()
            canvas.clipRect(S)
            canvas.drawPath(limitLinePath, I)
            canvas.restore()
            limitLinePath.reset()
            val label = l.k

            // if the line has a label, draw it rotated next to the axis
            if (label != null && label != "") {
                val posX = (C as i8.g_2).b.left - J.b
                G.textAlign = Paint.Align.RIGHT
                // After the -90 degree turn about (posX, posY), the right-aligned text runs
                // downward from posY; with width 60, a line at 200 and l.c 0, posY is 170 and the
                // text spans 170 to 230, centred on the line.
                val posY = pts[1] - l.c - (G.measureText(label)/2f)
                canvas.rotate(-90f,posX, posY)
                canvas.drawText(
                    label, posX, posY,
                    G
                )

                // This pops the save taken at the start of the loop, undoing the rotation;
                // restoreToCount then returns to that same level, which also covers lines without
                // a label.
                canvas.restore()
            }
            canvas.restoreToCount(clipRestoreCount)
        }
    }

    override fun k(canvas: Canvas) {
    }
}
