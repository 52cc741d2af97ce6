package imagecache

import android.support.v4.media.b_2

/**
 * Keeps a chosen image: [imageStore] completes once the image is stored.
 */
open class ImageCacheUseCase(@JvmField val imageStore: b_2)
