package app.products

import android.support.v4.media.b_2
import app.basket.BasketRepository
import app.catalog.repository.SummaryRepository
import cart.BasketProductRequest
import cart.ProductToModify
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

/**
 * Changes the cart from the product list. Adding a product puts its minimum quantity in the cart
 * and reloads the cart's products; increasing adds one step to the quantity in the cart;
 * decreasing goes through [decreaseUseCase], which takes one step off, or empties the line at the
 * minimum. A product named by a [ProductToModify] goes up one step when the cart holds it, and is
 * added at its minimum otherwise.
 */
class ProductActionUseCase(
    private val basketRepository: BasketRepository,
    private val catalogRepository: SummaryRepository,
    private val decreaseUseCase: b_2
) : b_2() {

    override fun m0(input: Any?): er.b_2 {
        if (input is ProductToModify) {
            return er.b_2.from(
                basketRepository.getProducts().firstOrError().flatMapCompletable { products ->
                    if (products.any { it.uuid == input.uuid }) increase(input.uuid) else add(input.uuid)
                }
            )
        }
        return when (val action = input as ProductAction) {
            is ProductAction.Add -> er.b_2.from(add(action.product.uuid))
            is ProductAction.Increase -> er.b_2.from(increase(action.product.uuid))
            is ProductAction.Decrease -> decreaseUseCase.m0(BasketProductRequest(action.product.uuid))
            // Opening a product changes nothing in the cart.
            is ProductAction.OpenProductDetail -> er.b_2.from(Completable.complete())
        }
    }

    /** Puts the catalog product's minimum quantity in the cart, then reloads the cart's products. */
    private fun add(uuid: String): Completable =
        catalogRepository.fetchByKey(uuid)
            .flatMapCompletable { product ->
                basketRepository.getOrCreateCartUuid().flatMapCompletable { cartUuid ->
                    basketRepository.applyBasketDiff(cartUuid, listOf(listOf<Any>(product!!.uuid, product.minimum)))
                }
            }
            .andThen(basketRepository.clearFilters())

    private fun increase(uuid: String): Completable =
        basketRepository.getProduct(uuid).flatMapCompletable { product ->
            basketRepository.addProduct(
                product.withQuantity(BigDecimal("${product.quantity}").add(BigDecimal("${product.step}")).toDouble())
            )
        }
}
