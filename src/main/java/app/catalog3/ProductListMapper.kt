/*
 * Maps each catalog product to one list-row UI model, in input order. The density from
 * priceTierResolver picks the image, priceFormatter formats the market price and earnings, and
 * resources gives the profit label. The raw market price and the active flag are passed along
 * unchanged.
 */
package app.catalog3

import app.catalog.dto.Product as CatalogProduct
import app.catalog.ui2.ProductListItem.ProductUIModel
import com.jalridor.android.R
import app.contract.Transformer
import app.core.SettingsHolder
import app.campaign.model.ScreenDensity
import app.ui.actions.formatNumber

class ProductListMapper(
    private val resources: SettingsHolder,
    private val priceFormatter: Transformer<Double, String>,
    private val priceTierResolver: Transformer<Unit, ScreenDensity>
) : Transformer<List<CatalogProduct>, List<ProductUIModel>>() {
    /**
     * The unit of measure is shown only for purchase type "w". The flags are true when quantity
     * equals one step and when quantity is above zero.
     */
    override fun transform(input: List<CatalogProduct>): List<ProductUIModel> {
        // priceTierResolver runs once per product.
        return input.map { product ->
            ProductUIModel(
                product.uuid,
                when (priceTierResolver.transform(Unit)) {
                    // HIGH_OR_LOWER, XHIGH and XXHIGH use mediumImage, and other densities use
                    // highImage. An empty pick falls back to product.image: XXHIGH with an empty
                    // mediumImage gives image.
                    ScreenDensity.HIGH_OR_LOWER, ScreenDensity.XHIGH, ScreenDensity.XXHIGH -> product.mediumImage
                    else -> product.highImage
                }.ifEmpty { product.image },
                priceFormatter.transform(product.marketPrice),
                product.priceWithUnitOfMeasurement,
                product.shortDescription,
                product.contentDescription,
                "${resources.getString(R.string.subcategories_profit)} ${priceFormatter.transform(product.earnings)}",
                product.quantity.formatNumber(),
                if (product.purchaseType == "w") product.unitOfMeasure.orEmpty() else "",
                product.quantity == product.step,
                product.quantity > .0,
                product.marketPrice,
                product.isActive
            )

        }.filter { input.isNotEmpty() }
    }
}
