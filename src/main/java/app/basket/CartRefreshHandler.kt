/*
 * Bundles the cart refresh callbacks into one class, where the constructor index picks the branch
 * each callback runs. accept either hands a product list to productsSubject and false to
 * loadingSubject, or logs a throwable. apply turns a ProductPage or a raw map through the owner. d
 * merges local products with changed ones.
 */
package app.basket

import cart.BasketProduct
import app.cart.ProductPage
import er.q_2

/**
 * Callbacks of the cart refresh flow; [index] selects the callback this instance runs.
 */
class CartRefreshHandler(val owner: BasketRepository, val index: Int) :
    hr.b_2<Any, Any, Any>, hr.g_2<Any, Any>, hr.d_2<Any> {

    override fun accept(value: Any) {
        when (index) {
            // Index 2 and every index except 4 share this same path.
            2 -> {
                owner.productsSubject.e(value as List<BasketProduct>)
                owner.loadingSubject.e(false)
            }
            4 -> {
                owner.logger.error("refreshCartAndTryAgain", value as Throwable)
            }
            else -> {
                owner.productsSubject.e(value as List<BasketProduct>)
                owner.loadingSubject.e(false)
            }
        }
    }

    override fun apply(value: Any): Any {
        return when (index) {
            1 -> {
                val page = value as ProductPage
                owner.addProducts(page.products).h(q_2.m(page))
            }
            // Index 3 returns only the products of the transformed cart, while any other index
            // returns the whole transformed result.
            3 -> {
                val data = value as Map<String, Any>
                owner.cartMapper.transform(data).products
            }
            else -> owner.cartMapper.transform(value as Map<String, Any>)
        }
    }

    /**
     * Replaces local products by the changed ones and keeps only products with a positive
     * quantity that the summary does not report as not found.
     */
    override fun d(first: Any, second: Any): Any {
        // Example: local [A qty 1, B qty 2] and changed {B qty 0, C qty 3} first give [A, B, C]
        // and then [A, C], and C is also dropped if it is listed under PRODUCT_NOT_FOUND. The call
        // throws if summarySubject.F() is null.
        val localProducts = first as List<BasketProduct>
        val changedProducts = second as Map<String, BasketProduct>
        return localProducts
            .filterNot { changedProducts.keys.contains(it.uuid) }
            .plus(changedProducts.values)
            .filter { product ->
                val notFoundProductUuids =
                    owner.summarySubject.F()!!.validation.issues
                        .filter { it.code == "PRODUCT_NOT_FOUND" }
                        .map { it.productUuids }
                        .flatMap { it ?: emptyList() }
                product.quantity > 0.0 && !notFoundProductUuids.contains(product.uuid)
            }
    }
}
