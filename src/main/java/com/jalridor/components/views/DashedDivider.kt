/*
 * Draws one dashed line through the view's center, horizontal or vertical, using a stroked Paint
 * built once from XML attributes for color, dash length, gap, stroke width and orientation.
 */
package com.jalridor.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalridor.android.R

class DashedDivider(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint
    private var orientation = 0

    init {
        var dashGap = 0
        var radius = 0
        var divider = 0
        var color = 0
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedDivider)
        try {
            // Index 1 is the gap and index 2 the dash length, both defaulting to DEFAULT (5 px);
            // stroke width defaults to 1 px.
            dashGap = typedArray.getDimensionPixelSize(1, DEFAULT)
            radius = typedArray.getDimensionPixelSize(2, DEFAULT)
            divider = typedArray.getDimensionPixelSize(3, 1)
            color = typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.bluish_grey_lighter)
            )
            // Any value other than HORIZONTAL (0), including the default 1, draws a vertical line
            // in onDraw.
            orientation = typedArray.getInt(4, 1)
        } finally {
            typedArray.recycle()
        }
        paint = Paint().apply {
            isAntiAlias = true
            setColor(color)
            style = Paint.Style.STROKE
            strokeWidth = divider.toFloat()
            // Intervals alternate on and off: with defaults, 5 px drawn then 5 px skipped, from
            // phase 0.
            pathEffect = DashPathEffect(floatArrayOf(radius.toFloat(), dashGap.toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == HORIZONTAL) {
            val y = height * .5f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width * .5f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }

    companion object {
        const val DEFAULT = 5
        const val HORIZONTAL = 0
    }
}
