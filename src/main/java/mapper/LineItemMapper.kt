/*
 * Copies each remote warning's code and metadata into a BasketWarning, keeping order and length.
 */
package mapper

import cart.BasketWarning
import cart.RemoteWarning
import app.contract.Transformer

class LineItemMapper : Transformer<List<RemoteWarning>, List<BasketWarning>>() {
    override fun transform(input: List<RemoteWarning>): List<BasketWarning> {
        return input.map { BasketWarning(it.code, it.metadata) }
    }
}
