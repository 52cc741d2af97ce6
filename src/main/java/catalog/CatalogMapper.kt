package catalog

import android.support.v4.media.b_2
import app.catalog.repository2.CatalogRepository
import imagecache.ImageCacheUseCase

/**
 * The catalog's product steps: a product is added through [catalogRepository], and a chosen image
 * is kept through the image store it shares with [ImageCacheUseCase].
 */
class CatalogMapper(
    imageStore: b_2,
    @JvmField val catalogRepository: CatalogRepository
) : ImageCacheUseCase(imageStore)
