/*
 * Turns a category and vendor selection into a repository page request, unless the mapper has been
 * disabled.
 */
package app.items

import app.auth.callbacks.CallbackDispatcher
import app.catalog.repository.SummaryRepository
import app.category.CategoryVendorModel
import app.contract.Mapper
import reactive.Stream

class OrderRequestMapper(
    private val catalogRepository: SummaryRepository
) : Mapper<CategoryVendorModel, Any>() {

    var enabled: Boolean = true

    override fun map(input: CategoryVendorModel): er.l_2<Any> {
        // When disabled, the repository is never called and subscribers get a single empty list
        // instead.
        if (!enabled) return Stream.just<Any>(emptyList<Any>())
        // The request is keyed by category, vendor and the model's currentPage, and the result
        // then goes through u with a CallbackDispatcher holding this mapper.
        return catalogRepository.fetchPage(
            input.categoryId,
            input.vendorId,
            input.currentPage
        ).u(CallbackDispatcher(this, 12))
    }
}
