package app.search.ui

import com.jalridor.search.viewmodels.SearchViewModel
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Callbacks of [SearchViewModel]; kind picks the work. Kind 3 pairs the latest query with the
 * latest product list, so each search runs against the products then known.
 */
class SearchCallbacks(@JvmField val viewModel: SearchViewModel, @JvmField val kind: Int) :
    BiFunction<Any, Any, Any> {

    override fun apply(query: Any, products: Any): Any = Pair(query, products)
}
