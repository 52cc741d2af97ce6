/*
 * Creates the "product.detail" intent and passes the product id as the non-null "productId" extra.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class ProductDetailRoute(private val intentFactory: IntentFactory) : (String) -> Intent {

    override fun invoke(productId: String): Intent = intentFactory.createIntent("product.detail")
            .apply {
                putExtra("productId", productId)
            }
}
