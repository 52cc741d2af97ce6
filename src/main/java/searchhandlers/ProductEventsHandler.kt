package searchhandlers

import app.callbacks.MultiCallback
import app.cart2.CartAction
import com.jalridor.search.viewmodels.SearchViewModel
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import productevents.ProductEvent

/**
 * Once the cart's coupon flag is known, hands every action of the result list to the search's
 * product handling (MultiCallback of this kind): adding and one more go to the view model's
 * products repository, one less to its categories repository, and opening a result opens its
 * product detail; with a coupon in the cart only its warning shows.
 */
class ProductEventsHandler(
    private val productEvents: Observable<*>,
    private val model: SearchViewModel,
    private val kind: Int
) : Function<Any, CompletableSource> {

    /** The list's cart actions as the product events that handling reads. */
    private val events = er.l_2.from(productEvents.map { action ->
        when (val cartAction = action as CartAction) {
            is CartAction.Add -> ProductEvent.AddToCart(cartAction.uuid)
            is CartAction.Increase -> ProductEvent.UpdateCart(cartAction.uuid)
            is CartAction.Decrease -> ProductEvent.UpdateCategoryCart(cartAction.uuid)
            is CartAction.OpenProductDetail -> ProductEvent.OpenDetail(cartAction.productId)
        }
    })

    override fun apply(hasCoupon: Any): CompletableSource =
        MultiCallback(events, model, kind).apply(hasCoupon) as CompletableSource
}
