package app.productdetail.handlers

import com.jalridor.catalog.ProductDetailActivity

/**
 * The share row of the product detail list: asks the view model for the product's share link.
 */
class ProductDetailObserver(private val activity: ProductDetailActivity) : () -> Unit {

    override fun invoke() = activity.viewModel.shareProductDetail()
}
