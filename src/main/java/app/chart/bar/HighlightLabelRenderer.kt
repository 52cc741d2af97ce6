/*
 * Draws the chart's x-axis labels, putting the label whose entry matches previousEntry in a
 * padded, rounded, shadowed box with white text. l picks the y position and anchor from J.C and
 * calls j once, or twice for the both-sides case. j fills label x values from J.l, passes them
 * through E.e, skips those failing C's h check and draws the rest through a local helper.
 * previousEntry is read during j and cleared at its end, so it has to be set again before each
 * draw that should show the box.
 */
package app.chart.bar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart

/**
 * The fill and shadow colours passed in are kept in mutable fields and can be changed between
 * draws.
 */
class HighlightLabelRenderer(
    var chart: BarChart,
    highlightFillColor: Int,
    highlightShadowColor: Int
) : h8.f_2(chart.getViewPortHandler(), chart.getXAxis(), chart.a(a8.j_2.a_2.LEFT)) {

    /**
     * Compared by D rather than by reference, so an equal-D entry from another object still
     * matches.
     */
    var previousEntry: b8.c_2? = null
    /**
     * Taken from G when the renderer is built; l later sets G.color from J.f, which does not
     * change this value.
     */
    var defaultLabelColor: Int = G.color
    /**
     * This initial value is replaced by the constructor argument in init.
     */
    var highlightFillColor: Int = G.color
    var highlightShadowColor: Int

    init {
        this.highlightFillColor = highlightFillColor
        this.highlightShadowColor = highlightShadowColor
    }

    /**
     * Draws every label along y using the given anchor fractions, boxing the one whose entry
     * matches previousEntry.
     */
    override fun j(canvas: Canvas, y: Float, anchor: i8.c_2) {
        y.apply{
            // Labels are paired by index with entries of the first data set only.
            val dataSet = (chart.barData.i[0] as f8.a_2)

            val labelCount = J.m
            // Two slots per label, x then y; for 3 labels that is 6 floats with x at 0, 2 and 4,
            // while the y slots stay 0.
            val positions = FloatArray(labelCount * 2)
            run {
                var i = 0
                while (i < positions.size) {
                    // only fill x values
                    positions[i] = J.l[i / 2]
                    i += 2
                }
            }
            // E.e works on the array in place; afterwards the even slots are read as screen x.
            E.e(positions)

            var i = 0
            while (i < positions.size) {
                val x: Float = positions[i]
                val entry = dataSet.p(i/2) as b8.c_2
                // With no previousEntry no label is boxed.
                val isHighlightedEntry = previousEntry?.let { it.D ==entry.D } ?: false

                // Skipped labels still step i by 2, so i / 2 stays the label index.
                if (!(C as i8.g_2).h(x)) {
                    i+=2
                    continue
                }

                // The text comes from the raw J.l value, not from the transformed x.
                val label: String = J.f().c(J.l[i / 2], J)
                val paint: Paint = G
                val labelColor: Int = defaultLabelColor
                val fillColor: Int = highlightFillColor
                val shadowColor: Int = highlightShadowColor

                // Highlighted labels get a box and white text; all others are drawn in labelColor,
                // so every call sets the shared paint's colour.
                fun drawHighlightTextWithColorfulBackgroundAndShadow(
                    x: Float, y: Float, text: String,
                    textPaint: Paint, anchor: i8.c_2,
                    backgroundColor: Int,
                    shadowColor: Int
                ) {
                    val rect = Rect()

                    val fontMetrics = Paint.FontMetrics()
                    val lineHeight = textPaint.getFontMetrics(fontMetrics)

                    textPaint.getTextBounds(text, 0, text.length, rect)

                    // Get the text offset from the specified anchor point
                    var xOffset: Float = -rect.left.toFloat()
                    // Ascent is negative, so this moves the baseline down until y marks the top of
                    // the text.
                    var yOffset: Float = 0f - fontMetrics.ascent

                    run {
                        // The alignment is forced to LEFT so the width-based offsets place the
                        // text; it is restored after drawing.
                        val originalTextAlign = textPaint.textAlign
                        textPaint.textAlign = Paint.Align.LEFT
                        // With anchor (0.5, 1.0), text 40 wide and a line height of 20, x moves 20
                        // left and y moves up one full line, so the text sits centred above y.
                        if (anchor.b != 0f || anchor.c != 0f) {
                            xOffset -= rect.width() * anchor.b
                            yOffset -= lineHeight * anchor.c
                        }
                        val x1 = x + xOffset
                        val y1 = y + yOffset
                        val colorPaint = Paint()
                        colorPaint.color = Color.RED
                        colorPaint.style = Paint.Style.FILL
                        if (isHighlightedEntry) {
                            val paint = Paint()
                            paint.color = Color.GRAY
                            paint.strokeWidth = 1f
                            val textWidth = textPaint.measureText(text)
                            val textSize = textPaint.textSize
                            // Converts dp to px
                            val horizontalPadding = i8.f_2.c(8F)
                            val verticalPadding = i8.f_2.c(6F)
                            paint.color = backgroundColor
                            // The shadow has a 4 dp blur and is offset 4 dp down, with no sideways
                            // offset.
                            paint.setShadowLayer(
                                i8.f_2.c(4F),
                                0f,
                                i8.f_2.c(4F),
                                shadowColor
                            )
                            // The box spans the text width plus the padding on each side; it
                            // reaches from textSize plus half the vertical padding above the
                            // baseline at y1 + 10 to a full vertical padding below it.
                            val myRect = RectF(
                                x1 - horizontalPadding, y1 + 10 - textSize - verticalPadding / 2.0F,
                                x1 + textWidth + horizontalPadding,
                                y1 + 10 + verticalPadding
                            )
                            val roundCorner = i8.f_2.c(4F)

                            canvas.drawRoundRect(
                                myRect, roundCorner, roundCorner,
                                paint
                            )

                            textPaint.color = Color.WHITE

                        } else textPaint.color = labelColor

                        // The baseline uses the same +10 shift as the box, so the text stays
                        // inside it.
                        canvas.drawText(text, x1, y1 + 10, textPaint)
                        textPaint.textAlign = originalTextAlign
                    }
                }

                drawHighlightTextWithColorfulBackgroundAndShadow(
                    x = x, y = y, text = label,
                    textPaint = paint, anchor = anchor,
                    backgroundColor = fillColor, shadowColor = shadowColor
                )
                i+=2
            }
            // Cleared after every pass, so the box lasts for one j call unless the field is set
            // again.
            previousEntry = null
        }
    }

    /**
     * Labels are drawn only when J.a and J.t are both true, and G takes its typeface, size and
     * colour from J before any call to j.
     */
    override fun l(canvas: Canvas) {
        if (J.a && J.t) {
            val offset = J.c
            G.typeface = J.d
            G.textSize = J.e_3
            G.color = J.f
            val pointF: i8.c_2 = i8.c_2.b(0f, 0f)
            // Anchor b 0.5 centres each label on its x; c 1.0 puts the text above y, and 0.0
            // starts it at y and runs it downward.
            if (J.C === a8.i_2.a_2.TOP) {
                pointF.b = 0.5f
                pointF.c = 1.0f
                j(
                    canvas,
                    (C as i8.g_2).b.top - offset, pointF
                )
            } else if (J.C === a8.i_2.a_2.TOP_INSIDE) {
                pointF.b = 0.5f
                pointF.c = 1.0f
                j(
                    canvas, (C as i8.g_2).b.top + offset + J.B,
                    pointF
                )
            } else if (J.C === a8.i_2.a_2.BOTTOM) {
                pointF.b = 0.5f
                pointF.c = 0.0f
                j(
                    canvas,
                    (C as i8.g_2).b.bottom + offset, pointF
                )
            } else if (J.C === a8.i_2.a_2.BOTTOM_INSIDE) {
                pointF.b = 0.5f
                pointF.c = 0.0f
                j(
                    canvas,
                    (C as i8.g_2).b.bottom - offset - J.B, pointF
                )
            } else { // BOTH SIDED
                pointF.b = 0.5f
                pointF.c = 1.0f
                j(
                    canvas, (C as i8.g_2).b.top - offset,
                    pointF
                )
                pointF.b = 0.5f
                pointF.c = 0.0f
                j(
                    canvas,
                    (C as i8.g_2).b.bottom + offset, pointF
                )
            }
            // Runs once, after every branch is done with pointF.
            i8.c_2.d(pointF)
        }
    }
}
