package searchhandlers

import com.jalridor.search.viewmodels.SearchViewModel
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Once search is set up, hands every product action of the result list to the view model's
 * products repository, one after another; kind picks the use and does not change the work.
 */
class ProductEventsHandler(
    private val productEvents: Observable<*>,
    private val model: SearchViewModel,
    private val kind: Int
) : Function<Any, CompletableSource> {

    override fun apply(ready: Any): CompletableSource =
        productEvents.concatMapCompletable { action -> model.productsRepository.m0(action) }
}
