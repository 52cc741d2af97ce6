package app.color

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * A cache for [ImageVector] objects associated with a specific resource ID and theme.
 * The cache holds weak references to its entries.
 */
class ColorCache {

    /**
     * A cache map that holds weak references to [ImageVectorEntry] objects indexed by [Key].
     */
    @JvmField
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    /**
     * A key used for caching [ImageVector] objects that identifies them via resource ID and theme.
     *
     * @property theme The theme used to load the vector.
     * @property id The resource ID associated with the vector.
     */
    data class Key(
        val theme: Resources.Theme,
        val id: Int,
    )

    /**
     * A wrapper for storing [ImageVector] along with configuration flags.
     *
     * @property imageVector The vector loaded from resources.
     * @property configFlags Configuration flags stored with the vector.
     */
    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int,
    )
}
