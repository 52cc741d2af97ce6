/*
 * Turns one product detail into the detail screen's UI model: a list of items in fixed order, plus
 * quantity text, a unit label and two flags. priceFormatter formats every price. priceTierResolver
 * picks which image URLs the carousel uses. resources supplies the share, profit and specification
 * labels.
 */
package app.catalog3

import app.catalog.dto.ProductDetail
import app.catalog.dto.ProductDetailImage as ProductDetailCarouselItem
import app.catalog.ui2.ProductDetailItem
import app.catalog.ui2.ProductDetailUiModel
import com.jalridor.android.R
import app.contract.Transformer
import app.core.SettingsHolder
import app.campaign.model.ScreenDensity
import app.ui.actions.formatNumber

class ProductDetailMapper(
    private val resources: SettingsHolder,
    private val priceFormatter: Transformer<Double, String>,
    private val priceTierResolver: Transformer<Unit, ScreenDensity>
) : Transformer<ProductDetail, ProductDetailUiModel>() {

    override fun transform(input: ProductDetail): ProductDetailUiModel {
        // The first two arguments are always false and 0. After the item list come the formatted
        // quantity, the unit label, quantity above zero, quantity equal to step, and the category
        // name. The unit label is set only for purchase type "w" and is empty when unitOfMeasure
        // is null. ProductListMapper passes its two flags in the opposite order.
        return ProductDetailUiModel(
            false,
            0,
            input.slugName,
            buildList {
                // Items always appear in this order: share, carousel, content, prices, then the
                // specification block.
                add(
                    ProductDetailItem.ProductDetailShare(
                        resources.getString(R.string.product_detail_share)
                    )
                )
                // priceTierResolver is asked once per image. At XHIGH with highImage empty and
                // mediumImage "m.jpg", both URLs become "m.jpg".
                add(
                    ProductDetailItem.ProductDetailCarousel(
                        input.images.map { image ->
                            ProductDetailCarouselItem(when (priceTierResolver.transform(Unit)) {
                                // HIGH_OR_LOWER takes the main image, and any other density
                                // takes high. An empty URL falls back to medium. The
                                // second URL is always high, also falling back to medium.
                                ScreenDensity.HIGH_OR_LOWER -> image.mainImage
                                ScreenDensity.XHIGH -> image.highImage
                                else -> image.highImage
                            }.ifEmpty {
                                image.mediumImage
                            }, image.highImage.ifEmpty {
                                image.mediumImage
                            })
                        }
                    )
                )

                add(
                    ProductDetailItem.ProductDetailContent(
                        input.name, input.contentDescription
                    )
                )
                // Client and market prices go through formatPrice. Earnings is the profit label, a
                // space, then the formatted amount, so a formatter output of "1.50" gives "<label>
                // 1.50".
                add(
                    ProductDetailItem.ProductDetailPrices(
                        clientPrice = formatPrice(input.clientPrice),
                        priceUnitMeasurement = input.priceWithUnitOfMeasurement,
                        marketPrice = formatPrice(input.marketPrice),
                        earnings = "${resources.getString(R.string.subcategories_profit)} ${formatPrice(input.earnings)}"
                    )
                )
                // With no features, neither the title nor any feature rows are added. Otherwise
                // there is one row per feature, in input order.
                if (input.features.isNotEmpty()) {
                    add(
                        ProductDetailItem.ProductDetailFeaturesTitle(
                            resources.getString(
                                R.string.product_detail_specifications
                            )
                        )
                    )
                    addAll(input.features.map { feature ->
                        ProductDetailItem.ProductDetailFeatureContent(feature)
                    })
                }
            },
            input.quantity.formatNumber(),
            if (input.purchaseType == "w") input.unitOfMeasure.orEmpty() else "",
            input.quantity > .0,
            input.quantity == input.step,
            input.categoryName
        )
    }
    /**
     * Public helper through which every price in the model passes to the injected priceFormatter.
     */
    fun formatPrice(price: Double): String {
        return priceFormatter.transform(price)
    }
}
