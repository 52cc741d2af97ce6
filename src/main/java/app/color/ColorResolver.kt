package app.color

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * A utility object for resolving colors from resources with theme support.
 * It resolves color resources using the provided [Context] and returns the
 * result as a packed Compose color value.
 */
object ColorResolver {
    fun resolveColor(context: Context, colorRes: Int): Long {
        // getColor with the theme resolves theme-dependent color resources. The packed Compose
        // value keeps the ARGB bits in its high half, so an opaque color gives a negative Long.
        return Color(context.resources.getColor(colorRes, context.theme)).value.toLong()
    }
}
