package app.productdetail.handlers

import com.jalridor.catalog.ProductDetailActivity

/**
 * The toolbar's back button of the product detail screen.
 */
class BackPressAction(private val activity: ProductDetailActivity) : () -> Unit {

    /**
     * Takes the same path as the system back button.
     */
    override fun invoke() = activity.onBackPressed()
}
