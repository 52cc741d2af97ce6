package callbacks

import app.mapping.BasketItemUseCase
import cart.BasketProduct
import cart.BasketProductToUpdate
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The last step of a basket item use case, told apart by [kind]: 22 keeps the changed product as
 * a local basket change, 23 sends the removal of the given products.
 */
class ResultFunction(
    private val useCase: BasketItemUseCase,
    private val kind: Int,
) : Function<Any, CompletableSource> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): CompletableSource = when (kind) {
        22 -> useCase.basketRepository.addProduct(value as BasketProduct)
        else -> useCase.basketRepository.removeFromCart(value as List<BasketProductToUpdate>)
    }
}
