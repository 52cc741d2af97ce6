/*
 * Actions a product list reports upward: Add, Increase and Decrease carry the whole product UI
 * model, while OpenProductDetail carries only the product id.
 */
package app.products

import app.catalog.ui2.ProductListItem

sealed class ProductAction {

    data class Add(val product: ProductListItem.ProductUIModel): ProductAction()
    data class Increase(val product: ProductListItem.ProductUIModel): ProductAction()
    data class Decrease(val product: ProductListItem.ProductUIModel): ProductAction()
    data class OpenProductDetail(val productId: String): ProductAction()
}
