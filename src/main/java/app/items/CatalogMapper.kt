/*
 * Chooses, by mode, how to combine the upstream mapper's stream with the input: mode 0 treats the
 * input as a list, and any other mode treats it as a ProductDetail, so a different input type
 * throws at the cast.
 */
package app.items

import app.auth.callbacks.CallbackDispatcher
import app.catalog.dto.ProductDetail
import app.contract.Mapper
import operators.MapObservable
import reactive.Stream

class CatalogMapper(
    private val upstream: Mapper<Unit, Any>,
    private val mode: Int
) : Mapper<Any, Any>() {
    override fun map(input: Any): Stream<Any> {
        return when(mode) {
            0 -> MapObservable(upstream.map(Unit), ItemListMapper(input as List<Any>, 0))
            else -> MapObservable(upstream.map(Unit), CallbackDispatcher(input as ProductDetail, 11))
        }
    }
}
