package app.catalog3

import app.contract.Transformer
import app.core.SettingsHolder
import app.ui.actions.formatNumber
import com.jalridor.android.R
import com.jalridor.search.domain.services.SearchProductResponse
import search2.Product
import searchdata.ProductsAndCart

/**
 * The products a search found as its list shows them: the name, the earnings, the price with its
 * unit, the market price and the description, with the quantity the cart holds of each. The unit
 * of measure is shown only for purchase type "w", as in the catalog's list.
 */
class SearchResultsMapper(
    private val resources: SettingsHolder,
    private val priceFormatter: Transformer<Double, String>
) : Transformer<ProductsAndCart, List<Product>>() {

    override fun transform(input: ProductsAndCart): List<Product> {
        return input.searchProducts.map { found ->
            val product = found as SearchProductResponse
            val quantity = input.cartProducts.firstOrNull { it.uuid == product.uuid }?.quantity ?: .0
            Product(
                product.uuid,
                product.identifier,
                product.name,
                "${resources.getString(R.string.subcategories_profit)} ${priceFormatter.transform(product.price.earnings)}",
                product.priceWithUnitOfMeasurement,
                priceFormatter.transform(product.price.marketPrice),
                product.contentDescription,
                product.images.medium.ifEmpty { product.image },
                quantity.formatNumber(),
                if (product.price.purchaseType == "w") product.metadata.unitOfMeasure.orEmpty() else "",
                quantity > .0,
                product.isActive != false,
                quantity == product.price.step
            )
        }
    }
}
