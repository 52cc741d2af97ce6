package app.basket

import android.support.v4.media.b_2
import app.checkout.ProductUiModel
import app.contract.Transformer
import cart.BasketProduct
import er.q_2

/**
 * The products of the cart (a cart.BasketData) as the basket lists them: the cart's products are
 * loaded from the server, then each is mapped by [productMapper].
 */
class BasketProductsUiUseCase(
    private val basketRepository: BasketRepository,
    private val productMapper: Transformer<BasketProduct, ProductUiModel>
) : b_2() {

    override fun n0(input: Any?): q_2<List<ProductUiModel>> =
        q_2.from(
            basketRepository.clearFilters()
                .andThen(basketRepository.getProducts().firstOrError())
                .map { products -> products.map { productMapper.transform(it) } }
        )
}
