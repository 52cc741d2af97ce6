/*
 * Creates the "product.zoom" intent with the given image string stored under the "image" extra.
 */
package app.navigation

import android.content.Intent
import app.session2.IntentFactory

class ProductZoomRoute(private val intentFactory: IntentFactory) : (String) -> Intent {

    override fun invoke(image: String): Intent = intentFactory.createIntent("product.zoom")
            .apply {
                putExtra("image", image)
            }
}
