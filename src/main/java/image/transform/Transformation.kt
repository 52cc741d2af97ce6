package image.transform

import android.graphics.Bitmap

import h5.g_2

interface Transformation {

    /**
     * Transforms the given [bitmap] for the target [size].
     */
    suspend fun transform(bitmap: Bitmap, size: g_2): Bitmap

    /**
     * Implementations here build it from the class name plus their parameters.
     */
    val cacheKey: String
}
