/*
 * Draws bars and their value texts in j and colours bars from EarnBarEntry data. Single bars take
 * their first EarnValue and stacked bars take one EarnValue per segment; dashed values get a
 * transparent fill plus a dashed outline open at the bottom. Non-stacked sets are walked straight
 * through buffer J at four floats per bar. Stacked sets walk entries and the buffer in step,
 * computing and transforming each segment's y to place its text. drawBarRect and drawDashedOutline
 * both take the buffer index of a bar's left coordinate.
 */
package app.chart.bar

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint

class StackedBarRenderer(chart: e8.a_2?, animator: x7.a_2?, viewPortHandler: i8.g_2?) :
    h8.b_2(chart, animator, viewPortHandler) {

    /**
     * Reused for every outline, and each drawDashedOutline call resets its colour, width, style
     * and effect.
     */
    val dashedPaint = Paint()

    override fun j(c: Canvas) {
        if (!l(H)) return

        val dataSets: List<f8.a_2> = H.barData.i
        val valueOffset = i8.f_2.c(4.5f)
        val inverted = H.c()
        val dataSetCount = H.barData.c()
        for (dataSetIndex in 0 until dataSetCount) {
            val dataSet = dataSets[dataSetIndex]

            if (!m(dataSet)) continue
            d(dataSet)
            H.e(dataSet.I())
            val textHeight = i8.f_2.a(G, "8")
            // Not inverted, with textHeight 10 the offsets are 14.5 for positive and -4.5 for
            // negative values; inverted swaps them.
            val posOffset: Float = if (inverted) -valueOffset else textHeight + valueOffset
            val negOffset: Float = if (inverted) textHeight + valueOffset else -valueOffset
            val buffer = J[dataSetIndex]
            val pointF = i8.c_2.c(dataSet.K())
            pointF.b = i8.f_2.c(pointF.b)
            pointF.c = i8.f_2.c(pointF.c)
            // Each bar occupies four buffer floats in the order left, top, right, bottom.
            if (!dataSet.D()) {
                var j = 0
                while (j < buffer.b.size) {
                    val x = (buffer.b[j] + buffer.b[j + 2]) / 2.0f
                    // The loop stops at the first bar whose centre fails f, and later bars are not
                    // checked.
                    if (!(C as i8.g_2).f(x)) break
                    if ((C as i8.g_2).i(buffer.b[j + 1]) && (C as i8.g_2).e(x)) {
                        // j / 4 maps a buffer offset back to an entry index, so offset 8 is entry
                        // 2.
                        val entry = dataSet.p(j / 4) as b8.c_2
                        if (entry is EarnBarEntry) {
                            // An empty earnValues list draws no rectangle for this bar.
                            entry.earnValues.firstOrNull()?.let { earnValue ->
                                if (earnValue.dashed) {
                                    drawBarRect(0, buffer, j, c)
                                    drawDashedOutline(earnValue.color, buffer, j, c)
                                }
                                else drawBarRect(earnValue.color, buffer, j, c)
                            }
                        }
                        val value = entry.B
                        // When E is false, the bar is already drawn and only the value text is
                        // skipped.
                        if (!dataSet.E()) {
                            j += 4
                            continue
                        }
                        val valueTextPos = dataSet.m()
                        // Negative values are placed from the bar's bottom rather than its top.
                        val y = if (value >= 0f) buffer.b[j + 1] + posOffset else buffer.b[j + 3] + negOffset
                        i(c, valueTextPos, value, entry, dataSetIndex, x, y, dataSet.v(j / 4))
                    }
                    j += 4
                }
            } else {
                val transformer = H.a(dataSet.I())
                var j = 0
                var bufferIndex = 0
                // j counts entries while bufferIndex counts floats, because a stacked entry uses
                // four floats per segment.
                while (j < dataSet.J()) {
                    val entry = dataSet.p(j) as b8.c_2
                    val allValues = entry.E
                    val x = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2.0f
                    val color = dataSet.v(j)
                    if (allValues == null) {
                        if (!(C as i8.g_2).f(x)) break
                        if (!(C as i8.g_2).i(buffer.b[bufferIndex + 1]) || !(C as i8.g_2).e(x)) {
                            bufferIndex += 4
                            j++
                            continue
                        }
                        if (dataSet.E()) {
                            val valueTextPos = dataSet.m()
                            val value = entry.B
                            val y = buffer.b[bufferIndex + 1] + if (value >= 0f) posOffset else negOffset
                            i(c, valueTextPos, value, entry, dataSetIndex, x, y, color)
                        }
                        if (entry is EarnBarEntry) {
                            // earnValue is lateinit, so an entry that never had it assigned throws
                            // here.
                            val earnValue = entry.earnValue
                            val dashed = earnValue.dashed
                            if (dashed) {
                                drawBarRect(0, buffer, bufferIndex, c)
                                drawDashedOutline(earnValue.color, buffer, bufferIndex, c)
                            }
                            else drawBarRect(earnValue.color, buffer, bufferIndex, c)
                        }
                    } else {
                        // y position of every stack segment, positive ones stacked upwards, negative ones downwards
                        val allValuesCount = allValues.size * 2
                        val vals = FloatArray(allValuesCount)
                        var posY = 0f
                        // Positive segments store their running top; negative ones store negY and
                        // then climb toward zero. With entry.G 5 and values [3, -2, -3], the
                        // stored y values are 3, -5 and -3.
                        var negY = -entry.G
                        var k = 0
                        var cnt2 = 0
                        while (k < allValuesCount) {
                            val value = allValues[cnt2]
                            when {
                                // A zero value stays at 0 while either running total is still 0.
                                value == 0f && (posY == 0f || negY == 0f) -> {
                                    vals[k + 1] = value
                                }

                                value >= 0f -> {
                                    posY += value
                                    vals[k + 1] = posY
                                }

                                else -> {
                                    vals[k + 1] = negY
                                    negY -= value
                                }
                            }
                            k += 2
                            cnt2++
                        }
                        // Only the odd y slots were filled; the even x slots stay 0.
                        transformer.e(vals)
                        for (index in 0 until allValuesCount step 2) {
                            var value = allValues[index / 2]
                            // Negative values go below, and so does a zero once the negatives are
                            // used up and posY is above 0.
                            val drawBelow = (value == 0f && negY == 0f && posY > 0f) || value < 0f
                            val y = vals[index + 1] + if (drawBelow) negOffset else posOffset
                            if (!(C as i8.g_2).f(x)) {
                                break
                            }
                            if ((C as i8.g_2).i(y) && (C as i8.g_2).e(x)) {
                                if (dataSet.E()) {
                                    value = allValues[index / 2]
                                    i(c, dataSet.m(), value, entry, dataSetIndex, x, y, color)
                                }
                                if (entry is EarnBarEntry) {
                                    // earnValues is indexed by segment, so it needs at least as
                                    // many items as allValues.
                                    val earnValue = entry.earnValues[index / 2]
                                    val dashed = earnValue.dashed
                                    if (dashed) {
                                        // Segment n sits at index 2n, which is float offset 4n, so
                                        // the third segment starts at bufferIndex + 8.
                                        drawBarRect(0, buffer, index * 2 + bufferIndex, c)
                                        drawDashedOutline(earnValue.color, buffer, index * 2 + bufferIndex, c)
                                    }
                                    else drawBarRect(earnValue.color, buffer, index * 2 + bufferIndex, c)
                                }
                            }
                        }
                    }
                    // A single bar advances by 4 floats and a stack by 4 per segment.
                    bufferIndex = if (allValues == null) bufferIndex + 4 else allValues.size * 4 + bufferIndex
                    j++
                }
            }
            i8.c_2.d(pointF)
        }

    }

    /**
     * The fill colour is written into paint E and stays set after the call; colour 0 is fully
     * transparent.
     */
    fun drawBarRect(color: Int, buffer: y7.a_2, index: Int, canvas: Canvas) {
        E.color = color
        canvas.drawRect(
            buffer.b[index],
            buffer.b[index + 1],
            buffer.b[index + 2],
            buffer.b[index + 3],
            E
        )
    }

    /**
     * The outline is 3 px wide with 8-on, 4-off dashes and covers the top, left and right edges
     * only, leaving the bottom open.
     */
    fun drawDashedOutline(color: Int, buffer: y7.a_2, index: Int, canvas: Canvas) {
        dashedPaint.color = color
        dashedPaint.strokeWidth = 3f
        dashedPaint.style = Paint.Style.STROKE
        val dashPath = DashPathEffect(floatArrayOf(8f, 4f, 8f, 4f), 0f)
        dashedPaint.pathEffect = dashPath
        val left = buffer.b[index]
        val right = buffer.b[index + 2]
        val top = buffer.b[index + 1]
        val bottom = buffer.b[index + 3]
        canvas.drawLine(left, top, right, top, dashedPaint)//top
        canvas.drawLine(left, bottom, left, top, dashedPaint)//left
        canvas.drawLine(right, bottom, right, top, dashedPaint)//right
    }

}
