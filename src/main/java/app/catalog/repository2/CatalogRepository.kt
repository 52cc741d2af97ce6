/*
 * Declares the catalog and cart operations as RxJava 1 types under local aliases: b_2 is
 * Completable, l_2 Observable and q_2 Single. Getters either stream values or emit once, while
 * mutators only signal completion.
 */
package app.catalog.repository2

import rx.Completable as b_2
import rx.Observable as l_2
import rx.Single as q_2

import cart.BasketProduct
import cart.BasketProductToUpdate
import cart.RemotePrices as EarnUiEvent
import com.jalridor.basket.domain.services.CartEndUserResponse as LocationResponse
import cart.ProductsPageResponse
import cart.RemoteInfo
import cart.RemoteWarning

interface CatalogRepository {
    fun getProducts(): l_2<List<BasketProduct>>
    fun addProduct(product: BasketProduct):b_2
    fun addToCart(id: String): b_2
    fun removeFromCart(products: List<BasketProductToUpdate>): b_2
    fun submitFeedback(
        products: List<BasketProductToUpdate>,
        reason: String?,
        notes: String?
    ): b_2

    fun getProduct(productId: String): q_2<BasketProduct>
    fun refresh()
    fun clearFilters(): b_2
    fun getLocation(query: String): q_2<LocationResponse>
    fun getState(): l_2<RemoteInfo>
    fun getCartSummary(): q_2<ProductsPageResponse>
    fun getCategories(): l_2<List<RemoteWarning>>
    fun observeLoading(): l_2<Boolean>
    fun clearCache()
    /**
     * EarnUiEvent is the import alias for cart.RemotePrices, and LocationResponse in getLocation
     * is CartEndUserResponse.
     */
    fun observeCart(): l_2<EarnUiEvent>
}
