package image.transform

import android.graphics.Canvas

/**
 * Implementations inspect a canvas and report one Opacity value for it.
 */
interface OpacityMapper {

    /**
     * Analyzes the given [canvas] and returns its [Opacity].
     */
    fun transform(canvas: Canvas): Opacity
}
