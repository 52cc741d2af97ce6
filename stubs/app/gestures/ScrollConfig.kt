// Stand-in: Compose foundation's ScrollConfig (internal to the library, where it now also takes the
// bounds) under the name the code uses: how far a mouse wheel event scrolls.
package app.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density

interface ScrollConfig {
    fun Density.calculateMouseWheelScroll(event: PointerEvent): Offset
}
