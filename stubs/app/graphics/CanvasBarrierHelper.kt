// Stand-in: Compose UI's canvas barrier helper for API 29 and up (internal to the library) under the
// name the code uses.
package app.graphics

import android.graphics.Canvas
import androidx.annotation.RequiresApi

object CanvasBarrierHelper {
    /** true starts drawing in Z order (reorder barrier), false ends it (inorder barrier). */
    @JvmStatic
    @RequiresApi(29)
    fun setBarrier(canvas: Canvas, insertBarrier: Boolean) {
        if (insertBarrier) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
