/*
 * Creates the "home" intent with fragmentItem "productsItem", copies four fields of
 * ProductCatalogData into extras, and adds an optional product id.
 */
package app.navigation

import android.content.Intent
import app.catalog.dto.ProductCatalogData
import app.session2.IntentFactory

class ProductCatalogRoute(private val intentFactory: IntentFactory) :
    (ProductCatalogData, String?) -> Intent {

    override fun invoke(productCatalogData: ProductCatalogData, productId: String?): Intent =
        intentFactory.createIntent("home")
                .apply {
                    putExtra("fragmentItem", "productsItem")
                    putExtra("categoryId", productCatalogData.categoryId)
                    putExtra("categoryName", productCatalogData.categoryName)
                    putExtra("vendorId", productCatalogData.vendorId)
                    // The data's slug field is stored under "categorySlug", not "slug".
                    putExtra("categorySlug", productCatalogData.slug)
                    // A null productId is still put, as a null extra.
                    putExtra("productId", productId)
                }
}
