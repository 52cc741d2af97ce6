/*
 * Rounds a bitmap's corners with four independent radii. transform takes the output size from
 * size, or from the bitmap when h_2.N(size) holds, and scales it by the multiplier from x4.f_2.a
 * under FILL. It then paints the bitmap, centered, through a clamped shader inside a
 * rounded-rectangle path. equals, hashCode and cacheKey all derive from the four radii.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import androidx.core.graphics.createBitmap

import com.bumptech.glide.h_2

import h5.f_2
import h5.g_2

import kotlin.math.roundToInt

class RoundedCorners(
    val topLeftRadius: Float,
    val topRightRadius: Float,
    val bottomLeftRadius: Float,
    val bottomRightRadius: Float
) : Transformation {

    init {
        // The check is written as a negated all-true test, so a NaN radius also throws, since NaN
        // >= 0f is false.
        if (!(topLeftRadius >= 0f && topRightRadius >= 0f && bottomLeftRadius >= 0f && bottomRightRadius >= 0f)) {
            throw IllegalArgumentException("All radii must be >= 0.")
        }
    }

    /**
     * For example, RoundedCorners(8f, 8f, 0f, 0f) ends its key with -8.0,8.0,0.0,0.0.
     */
    override val cacheKey: String =
        "${RoundedCorners::class.java.name}-$topLeftRadius,$topRightRadius,$bottomLeftRadius,$bottomRightRadius"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCorners) return false

        if (topLeftRadius != other.topLeftRadius) return false
        if (topRightRadius != other.topRightRadius) return false
        if (bottomLeftRadius != other.bottomLeftRadius) return false
        return bottomRightRadius == other.bottomRightRadius
    }

    override fun hashCode(): Int {
        var result = topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        return result
    }

    override suspend fun transform(bitmap: Bitmap, size: g_2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val scale = f_2.FILL
        val dstWidth = if (h_2.N(size)) bitmap.width else l5.g_2.e(size.width, scale)
        val dstHeight = if (h_2.N(size)) bitmap.height else l5.g_2.e(size.height, scale)
        val multiplier = x4.f_2.a(
            bitmap.width,
            bitmap.height,
            dstWidth,
            dstHeight,
            scale
        )

        // Say dst is 300 by 200 and the multiplier is 1.5: the output is 200 by 133, since 133.33
        // rounds down.
        val outWidth = (dstWidth / multiplier).roundToInt()
        val outHeight = (dstHeight / multiplier).roundToInt()
        val result = createBitmap(outWidth, outHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        // Pixels outside the path stay transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        // Centers the bitmap: an output of 200 by 200 with a 300 by 200 bitmap shifts it by (-50,
        // 0).
        matrix.setTranslate(
            (outWidth - bitmap.width) / 2f,
            (outHeight - bitmap.height) / 2f
        )
        // CLAMP repeats edge pixels wherever the output extends past the bitmap.
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapShader.setLocalMatrix(matrix)
        paint.shader = bitmapShader

        // addRoundRect wants x,y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left here.
        val radii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius,
        )

        val rect = RectF(0f, 0f, canvas.getWidth().toFloat(), canvas.getHeight().toFloat())

        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return result
    }

    /**
     * Zero radii make the path a plain rectangle, leaving only the resizing and centering.
     */
    constructor() : this(
        topLeftRadius = 0F,
        topRightRadius = 0F,
        bottomLeftRadius = 0F,
        bottomRightRadius = 0F
    )
}
