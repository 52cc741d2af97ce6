/*
 * Crops a bitmap to a centered circle whose diameter is its shorter side.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.core.graphics.createBitmap

import h5.g_2

import kotlin.math.min

class CircleCrop : Transformation {

    override val cacheKey: String = CircleCrop::class.java.name

    override suspend fun transform(bitmap: Bitmap, size: g_2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minSize = min(bitmap.width, bitmap.height)
        val radius = minSize / 2f

        val result = createBitmap(minSize, minSize, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The circle is drawn first, so SRC_IN then keeps bitmap pixels only where the circle
        // covered.
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // A 200 by 100 bitmap gives a 100 by 100 result with radius 50, drawn at (-50, 0) so its
        // middle columns show.
        canvas.drawBitmap(bitmap, radius - bitmap.width / 2f, radius - bitmap.height / 2f, paint)
        return result
    }

    /**
     * There are no parameters, so every instance is equal, matching the fixed cacheKey.
     */
    override fun equals(other: Any?): Boolean {
        return other is CircleCrop
    }

    override fun hashCode(): Int {
        return CircleCrop::class.java.hashCode()
    }
}
