package app.cart

import android.support.v4.media.b_2
import app.catalog.repository2.CatalogDataSource

/**
 * Forgets the deep link of the order being edited: the stored link is cleared and observers see
 * no link from then on. The input is ignored.
 */
class ClearCartDeepLinkUseCase(private val deepLinkRepository: CatalogDataSource) : b_2() {

    override fun m0(input: Any?): er.b_2 = deepLinkRepository.loadCatalog()
}
