/*
 * Draws a badge as a filled red circle centred on the top-right corner of its bounds, with white
 * centred text on top; nothing is drawn while visible is false. Setting text or visible does not
 * request a redraw, so the owner must invalidate after changing them.
 */
package ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.jalridor.android.R
import v2.a_2

class BadgeDrawable(context: Context) : Drawable() {
    private val textBounds = Rect()
    private val radius = context.resources.getDimension(R.dimen.spacing_normal_800)
    private val textPaint: Paint
    private val circlePaint: Paint

    var text = ""

    var visible = false

    init {
        val textSize = context.resources.getDimension(R.dimen.text_size_subtitle_3)
        val color = a_2.b(context, R.color.red)

        circlePaint = Paint()
        circlePaint.color = color
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!visible) {
            return
        }
        // The circle's radius is half of the spacing_normal_800 dimension, and its centre sits at
        // bounds.right and canvas y 0, so part of the circle extends past the bounds.
        val spaceRequired = radius / 2

        val startX = bounds.right.toFloat()
        val startY = 0f

        canvas.drawCircle(startX, startY, spaceRequired, circlePaint)
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // Baseline sits half the text height below the circle's centre
        val textOriginY = startY + (textBounds.bottom.toFloat() - textBounds.top) / 2f
        // With centre alignment, x is the circle's centre. For example, text bounds with top -20
        // and bottom 4 put the baseline 12 below y 0, and empty text puts it at 0.
        canvas.drawText(text, startX, textOriginY, textPaint)
    }

    /**
     * Alpha and colour filters are ignored.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.UNKNOWN
}
