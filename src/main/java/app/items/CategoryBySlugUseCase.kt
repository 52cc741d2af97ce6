package app.items

import app.catalog.repository.SummaryRepository
import reactive.SingleStream

/**
 * Loads the category named by a slug, for example one handed over by a shared link.
 */
class CategoryBySlugUseCase(
    private val catalogRepository: SummaryRepository
) : android.support.v4.media.b_2() {

    override fun n0(input: Any): SingleStream<Any> {
        return catalogRepository.fetchDetail(input as String) as SingleStream<Any>
    }
}
