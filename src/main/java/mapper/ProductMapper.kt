package mapper

import app.contract.Transformer
import app.mapping.BasketResponseMapper
import cart.RemoteBasket

/**
 * Reads a cart response into a [RemoteBasket], as the basket repository asks for it; the columns
 * of the product table are read by [BasketResponseMapper].
 */
class ProductMapper : Transformer<Map<String, Any?>, RemoteBasket>() {
    private val responseMapper = BasketResponseMapper()

    override fun transform(input: Map<String, Any?>): RemoteBasket = responseMapper.map(input)
}
